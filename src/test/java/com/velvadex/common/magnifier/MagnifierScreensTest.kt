package com.velvadex.common.magnifier

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.velvadex.common.R
import com.velvadex.common.ui.CalendarActivity
import com.velvadex.common.ui.MagnifierCameraActivity
import com.velvadex.common.ui.MagnifierPictureActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MagnifierScreensTest {

    @Test
    fun cameraMagnifierRunsOnWithoutACamera() {
        // CameraX finds no camera here: binding ends in the activity's own catch path
        val activity = Robolectric.buildActivity(MagnifierCameraActivity::class.java).setup().get()
        activity.binding.btLight.performClick()
        activity.binding.btCamera.performClick()
        activity.binding.sbScale.progress = 50
        assertFalse(activity.isFinishing)
    }

    @Test
    fun pictureMagnifierShowsThePickedPicture() {
        val activity = Robolectric.buildActivity(MagnifierPictureActivity::class.java).setup().get()
        activity.binding.btPicture.performClick()
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)

        val picked = Uri.parse("android.resource://${activity.packageName}/${R.drawable.tab_selected}")
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(picked))
        assertNotNull(activity.binding.ivContent.drawable)
    }

    @Test
    fun calendarStopsAtItsHiddenLayoutTag() {
        // DataBinderMapperImpl matches the layout's root tag against a hidden string (""): no binding,
        // so the screen stops before its request (whose base URL, also hidden, Retrofit would refuse)
        var error = assertThrows(Throwable::class.java) {
            Robolectric.buildActivity(CalendarActivity::class.java).setup()
        }
        while (error.cause != null) error = error.cause!!
        assertTrue(error is IllegalArgumentException)
        assertEquals("com.velvadex.common.DataBinderMapperImpl", error.stackTrace[0].className)
    }
}
