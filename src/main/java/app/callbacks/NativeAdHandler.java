package app.callbacks;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.pelviza.mynewsapp.R;
import com.pelviza.mynewsapp.activities.NewsDetailActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;

/**
 * Renders the activity's native ad into the banner container once it loads.
 */
public class NativeAdHandler implements NativeAdListener {

    public final NewsDetailActivity activity;

    public NativeAdHandler(NewsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        // Native ad finished downloading all assets
        Log.e("NewsDetailActivity", "Native ad finished downloading all assets.");
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Native ad failed to load
        Log.e("NewsDetailActivity", "Native ad failed to load: " + adError.getErrorMessage());
    }

    /**
     * Renders activity.nativeAd rather than the ad argument, so that field must hold the ad this
     * listener is registered on.
     */
    @Override
    public void onAdLoaded(Ad ad) {
        // Native ad is loaded and ready to be displayed
        View adView = NativeAdView.render(activity, activity.nativeAd);
        // The view is added at full width and a fixed height of 800 pixels, since LayoutParams
        // sizes are in pixels.
        LinearLayout nativeAdContainer = (LinearLayout) activity.findViewById(R.id.native_banner_ad_container);
        // Add the ad view to your activity layout
        nativeAdContainer.addView(adView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 800));
        Log.d("NewsDetailActivity", "Native ad is loaded and ready to be displayed!");
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Native ad clicked
        Log.d("NewsDetailActivity", "Native ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Native ad impression
        Log.d("NewsDetailActivity", "Native ad impression logged!");
    }
}
