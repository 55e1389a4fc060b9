/*
 * Guide screen that picks its layout by device ROM when created and closes itself through close.
 */
package com.velvadex.common.ui

import app.guide.common.utils.RomUtils
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.velvadex.common.R

/**
 * Description: 根据机型（vivo、oppo、其他）显示对应的引导页面
 */
class ActiveGuideActivity : AppCompatActivity() {

    fun close(v: View) {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // Vivo is tested before Oppo, so a device matching both gets the vivo layout; every other
        // device falls back to the generic one.
        if (RomUtils.isVivo()) {
            setContentView(R.layout.active_guide_layout_vivo)
        } else if (RomUtils.isOppo()) {
            setContentView(R.layout.active_guide_layout_oppo)
        } else {
            setContentView(R.layout.active_guide_layout)
        }
    }
}
