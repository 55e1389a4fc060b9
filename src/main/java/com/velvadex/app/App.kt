package com.velvadex.app

import app.core.common.AppConfig
import com.velvadex.common.CommonApp

open class App : CommonApp() {
    // No SDK or ad account ids are known here: those stay empty
    private val config = AppConfig().apply { channelName = "official" }

    override fun getAppConfig() = config

    override fun getConfigClassName(): String = getMainClass().name

    override fun getMainClass() = MainActivity::class.java
}
