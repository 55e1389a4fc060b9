// Stand-in for the device OAID lookup (MSA OAID SDK): no OAID provider exists here, so the
// callback gets the empty id the SDK hands back on an unsupported device.
package app.core.utils.helper

import android.content.Context

object OaidHelper {

    fun fetch(context: Context, callback: (String) -> Unit) {
        callback("")
    }
}
