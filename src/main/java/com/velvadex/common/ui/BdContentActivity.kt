/*
 * Hosts the content fragment in the activity's container and closes the screen when the user
 * swipes right on the unlock label. On touch down the listener records the x position, and on
 * touch up it compares the new x against it. The listener returns true for every event, so the
 * label consumes the whole gesture itself.
 */
package com.velvadex.common.ui

import app.guide.lifecycle.PermissionHelper
import android.os.Bundle
import android.view.MotionEvent
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.adlib.port.BdContentFragment
import com.velvadex.common.R

/**
 * 承载百度内容页，在解锁按钮上向右滑动 300 像素及以上即关闭页面。
 */
class BdContentActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        PermissionHelper.checkActivity(this)

        setContentView(R.layout.activity_baidu_content)

        supportFragmentManager
                .beginTransaction()
                .replace(R.id.activity_content_fl, BdContentFragment())
                .commitAllowingStateLoss()

        // -999 means no press recorded yet; the listener lambda captures both variables, so they
        // persist across its events.
        var downX = -999f
        var upX = -999f

        val unlock = findViewById<TextView>(R.id.unlock)

        unlock.setOnTouchListener { v, event ->

            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = event.x
                    true
                }
                MotionEvent.ACTION_UP -> {
                    upX = event.x

                    // Both values are in the label's own coordinates. A down at 40 and an up at
                    // 350 differ by 310, so the page finishes; leftward or shorter moves keep it
                    // open.
                    if (upX - downX >= 300f) {
                        finish()
                    }
                    true
                }

                else -> {
                    true
                }
            }

        }


    }
}
