// Stand-in for the ad service's banner view: it takes a request and shows no ad.
package com.google.android.gms.ads

import android.content.Context
import android.util.AttributeSet
import android.view.View

class AdView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    /**
     * Unlike the real AdView, nothing loads or shows.
     */
    fun loadAd(request: AdRequest) {}
}
