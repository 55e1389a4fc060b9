package com.velvadex.lib_base.bases

import android.app.Application
import android.content.Context
import app.core.utils.helper.AppHolder

open class BaseApplication : Application() {

    // Set here rather than in onCreate, so the holder is there before any subclass code runs
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        AppHolder.set(this)
    }
}
