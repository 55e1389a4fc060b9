// Stands in for Tencent X5 (TBS) com.tencent.smtt.sdk.WebChromeClient: Android's own client serves as it.
package com.tencent.smtt.sdk

typealias WebChromeClient = android.webkit.WebChromeClient
