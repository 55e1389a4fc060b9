/*
 * Shows a URL passed through launch in Tencent's WebView, set up for zoomable, cached,
 * JavaScript-enabled pages. launch stores the URL in an extra, and initView reads it, applies the
 * settings, installs clients that refuse certificate errors and route each navigation, then loads
 * the page. onDestroy releases the WebView.
 */
package com.velvadex.lib_base.common

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle

import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.velvadex.lib_base.R
import com.velvadex.lib_base.bases.BaseActivity
import com.velvadex.lib_base.bases.BaseViewModel
import com.velvadex.lib_base.databinding.ActivityWebBinding

class CommonWebActivity: BaseActivity<ActivityWebBinding, BaseViewModel>(R.layout.activity_web) {

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra gives an empty string, which is still passed to loadUrl.
        val url = intent.getStringExtra(COMMON_WEB_URL) ?: ""
        binding.commonWebView.apply {
            settings.apply {
                this.loadWithOverviewMode = true
                this.useWideViewPort = true
                this.saveFormData = true
                this.setSupportZoom(true)
                this.builtInZoomControls = true
                this.displayZoomControls = false
                this.setAppCacheEnabled(true)
                this.cacheMode = WebSettings.LOAD_DEFAULT
                this.useWideViewPort = true
                this.javaScriptEnabled = true
                //不阻止加载网络图片
                this.setBlockNetworkImage(false)
                this.domStorageEnabled = true
                //支持内容重新布局
                this.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
                //支持多窗口
                this.setSupportMultipleWindows(true)
                // 不允许https网页加载http的内容
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) this.mixedContentMode = android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW

                // Text is drawn at 100 percent of the size the page defines.
                this.textZoom = 100
            }

            this.webChromeClient = object : WebChromeClient() {
            }

            this.webViewClient = object : WebViewClient() {
                override fun onReceivedSslError(
                    view: WebView?,
                    handler: SslErrorHandler?,
                    error: SslError?
                ) {
                    // Cancelling makes a page with a certificate error fail to load instead of
                    // going on.
                    handler?.cancel()
                }

                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    // Both http and https URLs match this prefix and stay in this WebView. Other
                    // schemes such as tel: or mailto: go out as an ACTION_VIEW intent, and if no
                    // app handles it the exception is ignored.
                    if (url?.startsWith("http") == true) {
//                そのまま読み込む
                        view?.loadUrl(url)
                    } else {
//                それ以外はintentで飛ばす（受けるアプリがなければ何もしない）
                        try {
                            startActivity(Intent().apply {
                                data = Uri.parse(url)
                                action = Intent.ACTION_VIEW
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            })
                        } catch (e: ActivityNotFoundException) {
                        }
                    }
                    // Returning true for every URL means the WebView never navigates on its own,
                    // so each load goes through the branches above.
                    return true
                }
            }
            loadUrl(url)
        }
    }

    override fun onDestroy() {
        // Frees the WebView's resources when the activity ends.
        binding.commonWebView.destroy()
        super.onDestroy()
    }

    companion object {
        private const val COMMON_WEB_URL = "common_web_url"

        @JvmStatic
        fun launch(context: Context, url: String) {
            context.startActivity(Intent(context, CommonWebActivity::class.java).apply {
                putExtra(COMMON_WEB_URL, url)
                // NEW_TASK lets launch start the activity from a non-activity context, such as the
                // application context.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            })
        }
    }
}
