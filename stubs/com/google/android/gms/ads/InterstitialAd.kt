// Stand-in for the ad service's interstitial: it shows no ad; isLoaded is false until loadAd is called.
package com.google.android.gms.ads

class InterstitialAd {
    var isLoaded = false
        private set

    /**
     * Marks loaded at once; the real one loads asynchronously.
     */
    fun loadAd(request: AdRequest) {
        isLoaded = true
    }
}
