// Stands in for Tencent X5 (TBS) com.tencent.smtt.sdk.WebViewClient: Android's WebView calls reach the X5-shaped callbacks with the owning X5 view.
package com.tencent.smtt.sdk

import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler

open class WebViewClient : android.webkit.WebViewClient() {
    open fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        handler?.cancel()
    }

    open fun shouldOverrideUrlLoading(view: WebView?, url: String?) = false

    override fun onReceivedSslError(view: android.webkit.WebView, handler: SslErrorHandler, error: SslError) =
        onReceivedSslError(view.parent as? WebView, handler, error)

    @Deprecated("Android's own form; the request form falls back to it")
    override fun shouldOverrideUrlLoading(view: android.webkit.WebView, url: String) =
        shouldOverrideUrlLoading(view.parent as? WebView, url)
}
