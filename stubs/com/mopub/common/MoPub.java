// Stand-in for MoPub's SDK, which no registry serves: it only reports that initialization has
// finished, so that the lesson screens load their banners. It fetches no ads.
package com.mopub.common;

import android.content.Context;

public class MoPub {

    public static void initializeSdk(Context context, SdkConfiguration sdkConfiguration,
            SdkInitializationListener sdkInitializationListener) {
        sdkInitializationListener.onInitializationFinished();
    }
}
