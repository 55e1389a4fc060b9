// Stand-in for the banner ad loader of the weather page: no banner is ever loaded, the container
// stays empty.
package app.ads.banner

import android.widget.FrameLayout

object AdLoader {

    fun showBanner(container: FrameLayout, bannerId: String, widthPx: Int) {
    }
}
