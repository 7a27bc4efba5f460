// Stand-in for the Facebook Audience Network SDK's AudienceNetworkAds: initialisation does nothing; no ad service is contacted.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
        // Nothing to set up: the stand-in ads never reach a network.
    }
}
