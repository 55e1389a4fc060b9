/*
 * Wires the main-function layout so that each of the three entries opens ScanActivity with its own
 * type constant. Each description line joins a randomly drawn number to a decoded text part and
 * colors most of it red. None of the numbers is measured, so they change every time bindViews
 * runs.
 */
package app.guide.lifecycle

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import com.velvadex.common.databinding.LayoutMainFuntionBinding
import com.velvadex.common.ui.ScanActivity

/**
 * Call this only after the binding is inflated, since root.context both launches the activities
 * and resolves the span color.
 */
fun LayoutMainFuntionBinding.bindViews() {
    val context = root.context
    rubbishClean.setOnClickListener { onRubbishCleanClick(context, it) }
    phoneSpeed.setOnClickListener { onPhoneSpeedClick(context, it) }
    savePower.setOnClickListener { onSavePowerClick(context, it) }
    rubbishCleanDes.text = SpannableStringBuilder().apply {
        append(
            SpannableString("${(600..1200).random()}" + StringDecoder.decode(byteArrayOf(), byteArrayOf())).apply {
                setSpan(ForegroundColorSpan(context.resources.getColor(
                    android.R.color.holo_red_light)),
                    0,
                    this.length - 3,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            })
    }
    phoneSpeedDes.text = SpannableStringBuilder().apply {
        append(
            SpannableString(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + "${(78..90).random()}" + "%").apply {
                setSpan(ForegroundColorSpan(context.resources.getColor(
                    android.R.color.holo_red_light)),
                    4,
                    this.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            })
    }
    savePowerDes.text = SpannableStringBuilder().apply {
        append(
            SpannableString("${(5..15).random()}" + StringDecoder.decode(byteArrayOf(), byteArrayOf())).apply {
                setSpan(ForegroundColorSpan(context.resources.getColor(
                    android.R.color.holo_red_light)),
                    0,
                    this.length - 4,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            })
    }
}

fun onRubbishCleanClick(context: Context, v: View) =
    ScanActivity.start(context, ScanActivity.cleanType)

fun onPhoneSpeedClick(context: Context, v: View) =
    ScanActivity.start(context, ScanActivity.phoneSpeedType)

fun onSavePowerClick(context: Context, v: View) =
    ScanActivity.start(context, ScanActivity.powerType)
