/*
 * Receives interstitial ad events for the detail screen and logs each one. It shows the ad it
 * holds as soon as that ad reports it has loaded.
 */
package app.callbacks;

import android.util.Log;

import com.pelviza.mynewsapp.activities.NewsDetailActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class InterstitialAdHandler implements InterstitialAdListener {

    /**
     * The ad that onAdLoaded shows, held apart from each callback's own Ad argument, which is only
     * logged.
     */
    public final InterstitialAd ad;

    public InterstitialAdHandler(NewsDetailActivity activity, InterstitialAd ad) {
        this.ad = ad;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        // Interstitial displayed callback
        Log.e("NewsDetailActivity", "Interstitial ad displayed.");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Interstitial dismissed callback
        Log.e("NewsDetailActivity", "Interstitial ad dismissed.");
    }

    /**
     * Errors are only logged; nothing retries the load, so show is not reached for that ad.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
        // Ad error callback
        Log.e("NewsDetailActivity", "Interstitial ad failed to load: " + adError.getErrorMessage());
    }

    /**
     * Shows the held ad, not the callback's parameter, so this handler has to be registered on the
     * same InterstitialAd it was built with.
     */
    @Override
    public void onAdLoaded(Ad ad) {
        // Interstitial ad is loaded and ready to be displayed
        Log.d("NewsDetailActivity", "Interstitial ad is loaded and ready to be displayed!");
        // Show the ad
        this.ad.show();
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Ad clicked callback
        Log.d("NewsDetailActivity", "Interstitial ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Ad impression logged callback
        Log.d("NewsDetailActivity", "Interstitial ad impression logged!");
    }
}
