// Stands in for Tencent X5 (TBS) com.tencent.smtt.sdk.WebSettings: each setting goes to the android.webkit.WebSettings of the page's view.
package com.tencent.smtt.sdk

class WebSettings internal constructor(private val settings: android.webkit.WebSettings) {
    var loadWithOverviewMode by settings::loadWithOverviewMode
    var useWideViewPort by settings::useWideViewPort
    var saveFormData by settings::saveFormData
    var builtInZoomControls by settings::builtInZoomControls
    var displayZoomControls by settings::displayZoomControls
    var cacheMode by settings::cacheMode
    var javaScriptEnabled by settings::javaScriptEnabled
    var domStorageEnabled by settings::domStorageEnabled
    var mixedContentMode by settings::mixedContentMode
    var textZoom by settings::textZoom

    var layoutAlgorithm = LayoutAlgorithm.NARROW_COLUMNS
        set(value) {
            field = value
            settings.layoutAlgorithm = android.webkit.WebSettings.LayoutAlgorithm.valueOf(value.name)
        }

    fun setSupportZoom(support: Boolean) = settings.setSupportZoom(support)

    fun setBlockNetworkImage(flag: Boolean) {
        settings.blockNetworkImage = flag
    }

    fun setSupportMultipleWindows(support: Boolean) = settings.setSupportMultipleWindows(support)

    /** Android's WebView has had no application cache since API 33: there is nothing to switch. */
    fun setAppCacheEnabled(flag: Boolean) {}

    enum class LayoutAlgorithm { NARROW_COLUMNS }

    companion object {
        const val LOAD_DEFAULT = android.webkit.WebSettings.LOAD_DEFAULT
    }
}
