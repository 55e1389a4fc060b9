// Stands in for Tencent X5 (TBS) com.tencent.smtt.export.external.interfaces.SslErrorHandler and SslError: Android's own types serve as them.
package com.tencent.smtt.export.external.interfaces

typealias SslErrorHandler = android.webkit.SslErrorHandler

typealias SslError = android.net.http.SslError
