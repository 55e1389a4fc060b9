// Test-only application. CommonApp.onCreate stops at its first line: currentProcessName asks
// getSystemService("") (the service name is a hidden string, decoded to ""), gets null and the
// `as ActivityManager` cast throws. Tests of what runs behind the start use this subclass, which
// leaves CommonApp.onCreate's body out; the app holder is still set (BaseApplication.attachBaseContext).
package com.velvadex.app

class TestApp : App() {
    override fun onCreate() {
    }
}
