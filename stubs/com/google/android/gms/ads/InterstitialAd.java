package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for the ads SDK's interstitial ad: it loads nothing and is never loaded. */
public final class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    /** Sets the ad-closed listener; no ad is ever shown, so it is never called. */
    public void setAdListener(AdListener adListener) {
    }

    /**
     * Drops the request, whereas the SDK would fetch an ad and later report it loaded.
     */
    public void loadAd(AdRequest request) {
    }

    /** Loaded? Always false. */
    public boolean isLoaded() {
        return false;
    }

    /** Show: nothing to show. */
    public void show() {
    }
}
