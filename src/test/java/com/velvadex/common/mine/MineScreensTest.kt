/*
 * Starts the screens of the settings area one at a time under Robolectric and checks what each
 * does. It covers toasts on missing input, finishing after a successful commit, the activities
 * opened, and how the web page loads and routes links. It also covers a swipe threshold and how
 * the guide layout is chosen from the device maker. Screens are built with setup() and clicked
 * through their bindings or views. Results are read from shadows of the activity, the application
 * and the web view.
 */
package com.velvadex.common.mine

import android.content.Intent
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.RadioButton
import com.velvadex.common.R
import com.velvadex.common.ui.ActiveGuideActivity
import com.velvadex.common.ui.BdContentActivity
import com.velvadex.common.ui.FeedActivity
import com.velvadex.common.ui.FuckActivity
import com.velvadex.common.ui.SettingsActivity
import com.velvadex.lib_base.common.CommonWebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MineScreensTest {

    @Test
    fun feedbackNeedsTextThenThanksAndCloses() {
        // An empty content field must block the commit: a toast appears and the screen stays open.
        val activity = Robolectric.buildActivity(FeedActivity::class.java).setup().get()
        activity.binding.btCommit.performClick()
        assertNotNull(ShadowToast.getLatestToast())
        assertFalse(activity.isFinishing)
        // With text present, the same button finishes the activity.
        activity.binding.etContent.setText("The map is slow")
        activity.binding.btCommit.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun complaintNeedsAChoiceThenCommits() {
        val activity = Robolectric.buildActivity(FuckActivity::class.java).setup().get()
        activity.binding.btCommit.performClick()
        // The toasts are matched by their exact string resources, so the "choose" prompt and the
        // "thanks" message can be told apart.
        assertEquals(activity.getString(R.string.mine_complaint_choose), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        (activity.binding.rgFuck.getChildAt(0) as RadioButton).isChecked = true
        // Checking the first radio option is enough to count as a choice.
        activity.binding.btCommit.performClick()
        assertEquals(activity.getString(R.string.mine_complaint_thanks), ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun settingsOpenFeedbackAndComplaint() {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        activity.binding.llFeed.performClick()
        // nextStartedActivity consumes the intent it returns, so the second check sees only the
        // second click's intent.
        assertEquals(FeedActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        activity.binding.llFuck.performClick()
        assertEquals(FuckActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun webPageLoadsItsUrlAndHandsOtherSchemesOn() {
        val app = RuntimeEnvironment.getApplication()
        // launch is given the application context. The test captures the intent it starts and
        // builds the activity from it, so the extras reach onCreate just as they would in the app.
        CommonWebActivity.launch(app, "http://127.0.0.1/privacy")
        val intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(CommonWebActivity::class.java, intent).setup().get()
        // The page is the first child of the binding's web container.
        val page = activity.binding.commonWebView.getChildAt(0) as android.webkit.WebView
        assertEquals("http://127.0.0.1/privacy", shadowOf(page).lastLoadedUrl)
        assertTrue(page.settings.javaScriptEnabled)
        // The page allows JavaScript but never allows mixed content.
        assertEquals(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW, page.settings.mixedContentMode)

        // The client's override hook decides for each URL: web URLs stay in this page, and other
        // schemes are handed on.
        val client = shadowOf(page).webViewClient
        // Returning true means the client handled the URL itself; for a web URL that means loading
        // it into the same page, as lastLoadedUrl then shows.
        @Suppress("DEPRECATION")
        assertTrue(client.shouldOverrideUrlLoading(page, "http://127.0.0.1/terms"))
        assertEquals("http://127.0.0.1/terms", shadowOf(page).lastLoadedUrl)
        // A non-web scheme is passed to the system as an ACTION_VIEW intent with the URL as its
        // data.
        @Suppress("DEPRECATION")
        client.shouldOverrideUrlLoading(page, "tel:10086")
        val other = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, other.action)
        assertEquals("tel:10086", other.dataString)
        // A scheme that no app takes leaves the page as it is
        shadowOf(app).checkActivities(true)
        // After checkActivities(true), Robolectric throws when no activity can resolve an intent.
        // The client must absorb that: the call still reports the URL as handled, and the page
        // stays open.
        @Suppress("DEPRECATION")
        assertTrue(client.shouldOverrideUrlLoading(page, "nosuchapp://open"))
        assertFalse(activity.isFinishing)
    }

    /**
     * Sends a down event and then an up event on the same row, distance pixels apart. No move
     * events come between them, so the view must judge the swipe from those two events alone.
     */
    private fun swipe(view: View, distance: Float) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 5f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(0, 1, MotionEvent.ACTION_UP, 10f + distance, 5f, 0))
    }

    @Test
    fun contentPageClosesOnASwipeOf300Px() {
        val activity = Robolectric.buildActivity(BdContentActivity::class.java).setup().get()
        assertNotNull(activity.supportFragmentManager.findFragmentById(R.id.activity_content_fl))
        val unlock = activity.findViewById<View>(R.id.unlock)
        // A 299 px swipe leaves the page open and a 300 px swipe closes it, so the threshold
        // includes 300 exactly.
        swipe(unlock, 299f)
        assertFalse(activity.isFinishing)
        swipe(unlock, 300f)
        assertTrue(activity.isFinishing)
    }

    /**
     * Sets the reported maker before the activity is built, because the layout is picked while the
     * activity is created. It checks that the click target closes the guide, then returns only the
     * vertical bits of the hint animation's gravity.
     */
    private fun guideGravity(manufacturer: String): Int {
        ShadowBuild.setManufacturer(manufacturer)
        val activity = Robolectric.buildActivity(ActiveGuideActivity::class.java).setup().get()
        val gravity = (activity.findViewById<View>(R.id.lav_click).layoutParams as FrameLayout.LayoutParams).gravity
        // Whichever layout is chosen, its click target must finish the guide.
        activity.findViewById<View>(R.id.iv_click).performClick()
        assertTrue(activity.isFinishing)
        return gravity and Gravity.VERTICAL_GRAVITY_MASK
    }

    @Test
    fun romGuideFollowsTheMaker() {
        // the three guide layouts differ in where the hint animation sits
        assertEquals(Gravity.TOP, guideGravity("vivo"))
        // Each maker string selects its own layout, and each layout places the hint at a different
        // vertical position.
        assertEquals(Gravity.BOTTOM, guideGravity("OPPO"))
        // A maker outside the two above gets the centred layout.
        assertEquals(Gravity.CENTER_VERTICAL, guideGravity("Google"))
    }
}
