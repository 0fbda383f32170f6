// Stand-in for MoPub's SDK, which no registry serves: a banner view that a layout can hold. It
// fetches no ad; loadAd logs the unit id and size it was asked to load, and destroy logs that
// the banner was released.
package com.mopub.mobileads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

public class MoPubView extends FrameLayout {

    public enum MoPubAdSize {
        HEIGHT_50
    }

    private String adUnitId;

    private MoPubAdSize adSize;

    public MoPubView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(MoPubAdSize adSize) {
        this.adSize = adSize;
    }

    public void loadAd() {
        Log.i("MoPubView", "loadAd: ad unit " + adUnitId + ", size " + adSize);
    }

    public void destroy() {
        Log.i("MoPubView", "destroy");
    }
}
