/*
 * Drives the two magnifier screens and the calendar screen under the plain Application. The camera
 * test registers a back camera with the CameraManager shadow and lets the screen bind it through
 * CameraX. It then clicks the light button and moves the zoom bar, waiting each time for CameraX's
 * LiveData state to change. The picture test answers the screen's content request with a drawable
 * URI, and the calendar test follows its exception chain to the innermost cause.
 */
package com.velvadex.common.magnifier

import android.app.Activity
import android.content.Intent
import android.graphics.ImageFormat
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.net.Uri
import android.os.Looper
import android.util.Range
import android.util.Size
import androidx.camera.core.CameraState
import androidx.camera.core.TorchState
import androidx.camera.lifecycle.ProcessCameraProvider
import com.velvadex.common.R
import com.velvadex.common.ui.CalendarActivity
import com.velvadex.common.ui.MagnifierCameraActivity
import com.velvadex.common.ui.MagnifierPictureActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.StreamConfigurationMapBuilder

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MagnifierScreensTest {

    // CameraX (camera-camera2, found through the manifest's MetadataHolderService) is one instance a
    // process: each test here starts and ends without one
    @Before @After
    fun shutDownCameraX() {
        // get() blocks until the shutdown completes, so the next getInstance builds a fresh
        // provider.
        ProcessCameraProvider.shutdown().get()
    }

    // Waits, at most 10 s, for CameraX's own threads to hand a state to the main looper
    private fun awaitMain(done: () -> Boolean) {
        // 10_000_000_000 ns is 10 s.
        val deadline = System.nanoTime() + 10_000_000_000
        while (!done()) {
            assertTrue("timed out", System.nanoTime() < deadline)
            // The sleep lets CameraX's threads post; idle then runs what they posted on the main
            // looper, where the observed values change.
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun cameraMagnifierBindsTheBackCameraAndDrivesTorchAndZoom() {
        val app = RuntimeEnvironment.getApplication()
        // A back camera with a flash unit, 1x to 4x zoom and one preview size that fits the default screen
        val back = ShadowCameraCharacteristics.newCameraCharacteristics()
        // One output size in the PRIVATE format, 320x240, is the only size the camera offers.
        shadowOf(back).run {
            set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
            set(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL, CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL_FULL)
            set(CameraCharacteristics.SENSOR_ORIENTATION, 90)
            set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
            set(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE, Range(1f, 4f))
            set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP,
                StreamConfigurationMapBuilder.newBuilder().addOutputSize(ImageFormat.PRIVATE, Size(320, 240)).build())
        }
        // Camera id "0" is the only camera added, so availableCameraInfos.single() below finds it.
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("0", back)

        val activity = Robolectric.buildActivity(MagnifierCameraActivity::class.java).setup().get()
        val camera = ProcessCameraProvider.getInstance(app).get().availableCameraInfos.single()
        // The clicks wait until the camera reports OPEN.
        awaitMain { camera.cameraState.value?.type == CameraState.Type.OPEN }

        activity.binding.btLight.performClick()
        awaitMain { camera.torchState.value == TorchState.ON }
        // Setting progress from code fires the bar's change listener; progress 50 is expected to
        // arrive as a linear zoom of 0.5.
        activity.binding.sbScale.progress = 50
        awaitMain { camera.zoomState.value?.linearZoom == 0.5f }
    }

    @Test
    fun pictureMagnifierShowsThePickedPicture() {
        val activity = Robolectric.buildActivity(MagnifierPictureActivity::class.java).setup().get()
        activity.binding.btPicture.performClick()
        // The click's intent is only recorded by the shadow as started for result.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.action)

        // An android.resource URI to a drawable in this package, which the content resolver can
        // open.
        val picked = Uri.parse("android.resource://${activity.packageName}/${R.drawable.tab_selected}")
        // Delivers RESULT_OK with the URI to the activity's result handling for that request.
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
        // Walks the cause chain to the innermost exception.
        while (error.cause != null) error = error.cause!!
        assertTrue(error is IllegalArgumentException)
        // stackTrace[0] is the frame that threw, so the mapper class itself raised the exception.
        assertEquals("com.velvadex.common.DataBinderMapperImpl", error.stackTrace[0].className)
    }
}
