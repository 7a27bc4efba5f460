// Stand-in for the Facebook Audience Network SDK's InterstitialAd: loading always succeeds and
// reports onAdLoaded on the main looper; show() displays a short Toast "Ad" instead of a
// full-screen ad. No ad service is contacted.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class InterstitialAd implements Ad {
    private final Context context;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            if (listener != null) {
                listener.onAdLoaded(this);
            }
        });
    }

    /** Shows the loaded ad once; returns false when nothing is loaded. */
    public boolean show() {
        if (!loaded) {
            return false;
        }
        // Nothing in this stub ever calls onInterstitialDismissed, unlike the SDK, which reports
        // it when the user closes the ad.
        loaded = false;
        Toast.makeText(context.getApplicationContext(), "Ad", Toast.LENGTH_SHORT).show();
        if (listener != null) {
            listener.onInterstitialDisplayed(this);
        }
        return true;
    }
}
