package app.guide.common.utils

import android.os.Build

/** Tells the phone makers whose systems need their own guide apart, by [Build.MANUFACTURER]. */
object RomUtils {
    fun isVivo() = Build.MANUFACTURER.equals("vivo", ignoreCase = true)

    fun isOppo() = Build.MANUFACTURER.equals("oppo", ignoreCase = true)
}
