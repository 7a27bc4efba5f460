// Stand-in for the Facebook Audience Network SDK's NativeAdView: render gives a plain solid-colour view.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public final class NativeAdView {
    private NativeAdView() {
    }

    public static View render(Context context, NativeAd nativeAd) {
        View view = new View(context);
        view.setBackgroundColor(Color.LTGRAY);
        return view;
    }
}
