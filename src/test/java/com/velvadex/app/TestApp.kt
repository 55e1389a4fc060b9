// Test-only application. CommonApp.onCreate stops early: currentProcessName asks
// getSystemService("") (the service name is a hidden string, decoded to ""), gets null and the
// `as ActivityManager` cast throws. Tests of what runs behind the start use this subclass, which
// leaves CommonApp.onCreate's body out; the app holder is still set (BaseApplication.attachBaseContext).
// By Robolectric's Test<Name> rule it is also the default application of tests that name none.
package com.velvadex.app

class TestApp : App() {
    override fun onCreate() {
    }
}
