// Stand-in for the ad service's request: nothing is fetched, Builder().build() makes an empty one.
package com.google.android.gms.ads

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}
