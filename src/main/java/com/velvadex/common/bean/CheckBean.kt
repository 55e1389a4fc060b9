package com.velvadex.common.bean

import androidx.databinding.ObservableBoolean

/** One line of a check list; [complete] turns true when its step is done. */
class CheckBean(val name: String) {
    val complete = ObservableBoolean(false)
}
