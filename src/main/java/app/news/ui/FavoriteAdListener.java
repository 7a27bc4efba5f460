/*
 * Handles the load events of the favorites screen's native ad. Once the ad loads, it is rendered
 * with the fragment's activity and appended to native_banner_ad_container inside the view passed
 * in. Every other event is only logged under the FavoriteFragment tag.
 */
package app.news.ui;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.pelviza.mynewsapp.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;

public class FavoriteAdListener implements NativeAdListener {
    public final FavoriteFragment favoriteFragment;
    public final NativeAd nativeAd;
    public final View view;

    public FavoriteAdListener(FavoriteFragment favoriteFragment, NativeAd nativeAd, View view) {
        this.favoriteFragment = favoriteFragment;
        this.nativeAd = nativeAd;
        this.view = view;
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        Log.e("FavoriteFragment", "Native ad finished downloading all assets.");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The rendered view is added with width -1, which is MATCH_PARENT, and a fixed height of
        // 800 pixels.
        View adView = NativeAdView.render(this.favoriteFragment.activity, this.nativeAd);
        ((LinearLayout) this.view.findViewById(R.id.native_banner_ad_container)).addView(adView, new LinearLayout.LayoutParams(-1, 800));
        Log.d("FavoriteFragment", "Native ad is loaded and ready to be displayed!");
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.e("FavoriteFragment", "Native ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d("FavoriteFragment", "Native ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d("FavoriteFragment", "Native ad impression logged!");
    }
}
