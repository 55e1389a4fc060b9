/*
 * Groups a package name, label, size text and icon drawable as observable fields a layout can bind
 * to.
 */
package com.velvadex.common.bean

import android.graphics.drawable.Drawable
import androidx.databinding.ObservableField

data class AppInfoBean(
    val pkg: ObservableField<String>,
    val label: ObservableField<String>,
    val size: ObservableField<String>,
    val icon: ObservableField<Drawable>
)
