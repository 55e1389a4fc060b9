package O0Oo0u169O0Oo0uc92u169.O0oOou173O0oOou9c8u173

import java.util.LinkedList

// Collection helpers used by AdEventTracker and ActionService.
object u6583u71f8u537au9a7cu66b2u5404u649fu5afau7727u6a2cu7871 {

    // Oldest entry of the impression window (AdEventTracker drops it once it is ten minutes old)
    @JvmStatic
    fun <T> LlIl丨(list: LinkedList<T>): T = list.first

    // Sum of the ecpm values in the window
    @JvmStatic
    fun L丨1l(list: List<Double>): Double = list.sum()

    // Own copy of the configured ad type loop
    @JvmStatic
    fun ILI1Ll(list: List<Int>): List<Int> = list.toList()
}
