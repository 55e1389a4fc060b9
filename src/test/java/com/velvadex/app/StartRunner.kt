/*
 * Launches SplashActivity with the real application and reports either the failure or the shown
 * screen. runCatching wraps creation and 1.5 seconds of main-looper time, so an exception thrown
 * while building the application or the activity lands in onFailure. Otherwise the activity name,
 * the next started activity and every visible text are printed, and the decor view is drawn to a
 * PNG.
 */
package com.velvadex.app

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.velvadex.common.ui.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import java.io.File
import java.time.Duration

/**
 * Start runner for the README, not part of the test run (its name matches no surefire pattern):
 * `mvn -B -q test -Dtest=StartRunner`. Launches the launcher activity with the manifest's App,
 * prints what the screen shows or where and why the start stops, and saves a screenshot of a shown
 * screen to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartRunner {

    @Test
    fun start() {
        // With lazy loading, App is created inside this block on first use, so a failure in its
        // onCreate is caught here.
        val launched = runCatching {
            val activity = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
            activity
        }
        launched.onFailure { failure ->
            val stop = generateSequence(failure) { it.cause }.last()
            // Only frames from the app's own packages are kept, which drops framework and
            // Robolectric frames.
            val frames = stop.stackTrace.filter { it.className.startsWith("com.velvadex") }
            println("The start stops before any screen shows: $stop")
            frames.forEach { println("    at $it") }
            // The explanation prints only when the topmost app frame is currentProcessName, and
            // frames may be empty, hence firstOrNull.
            if (frames.firstOrNull()?.methodName == "currentProcessName") {
                println("CommonApp.onCreate asks getSystemService() for the ActivityManager under a hidden name, which decodes to \"\":" +
                    " no service has that name, the answer is null and the cast throws.")
            }
        }
        launched.onSuccess { activity ->
            val root = activity.window.decorView
            println("The screen shows ${activity.javaClass.name}, next started: ${shadowOf(activity).nextStartedActivity?.component?.className}")
            println("Texts: ${texts(root)}")
            // Width and height come from the laid-out decor view. A zero size makes createBitmap
            // throw.
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            // The path is relative to the working directory, and mkdirs creates target when it is
            // missing.
            val png = File("target/start-screen.png").apply { parentFile.mkdirs() }
            // PNG is lossless, so the quality argument of 100 does not change the output.
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Screenshot: ${png.absolutePath}")
        }
    }

    /**
     * Collects texts depth-first in child order. TextView subclasses such as Button count, and any
     * other non-group view adds nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
