// Stands in for Tencent X5 (TBS) com.tencent.smtt.sdk.WebView: hands the page to Android's own android.webkit.WebView, its only child.
package com.tencent.smtt.sdk

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class WebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val webView = android.webkit.WebView(context)

    val settings = WebSettings(webView.settings)

    var webChromeClient: WebChromeClient? = null
        set(value) {
            field = value
            webView.webChromeClient = value
        }

    var webViewClient = WebViewClient()
        set(value) {
            field = value
            webView.webViewClient = value
        }

    init {
        addView(webView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun loadUrl(url: String) = webView.loadUrl(url)

    fun destroy() = webView.destroy()
}
