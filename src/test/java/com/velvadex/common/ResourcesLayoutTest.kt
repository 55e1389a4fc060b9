/*
 * Checks the module's layouts and XML resources against the classes that read them, with the plain
 * Application so no app start-up runs. Each view binding's bind is fed its inflated layout and
 * must return that same root. The widget-info XML is parsed down to its initial layout, which is
 * then inflated. ItemLineView is built from an attribute set to check what it reads from its
 * styleable.
 */
package com.velvadex.common

import android.graphics.Color
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.velvadex.common.databinding.*
import com.velvadex.common.view.ItemLineView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.xmlpull.v1.XmlPullParser

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ResourcesLayoutTest {

    /**
     * AppCompat theme so that layouts using AppCompat widgets and theme attributes can inflate.
     */
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(), R.style.Theme_AppCompat_Light_NoActionBar
    )

    @Test
    fun everyViewBindingLayoutHoldsTheViewsItsBindingLooksUp() {
        // Each pair is a layout and the bind function of its generated view binding.
        val binders: List<Pair<Int, (View) -> ViewBinding>> = listOf(
            R.layout.active_guide_layout to ActiveGuideLayoutBinding::bind,
            R.layout.active_guide_layout_oppo to ActiveGuideLayoutOppoBinding::bind,
            R.layout.active_guide_layout_vivo to ActiveGuideLayoutVivoBinding::bind,
            R.layout.activity_baidu_content to ActivityBaiduContentBinding::bind,
            R.layout.activity_check to ActivityCheckBinding::bind,
            R.layout.activity_clean to ActivityCleanBinding::bind,
            R.layout.activity_complete to ActivityCompleteBinding::bind,
            R.layout.activity_feed to ActivityFeedBinding::bind,
            R.layout.activity_font_size to ActivityFontSizeBinding::bind,
            R.layout.activity_fuck to ActivityFuckBinding::bind,
            R.layout.activity_magnifier_camera to ActivityMagnifierCameraBinding::bind,
            R.layout.activity_magnifier_picture to ActivityMagnifierPictureBinding::bind,
            R.layout.activity_main to ActivityMainBinding::bind,
            R.layout.activity_my_lock to ActivityMyLockBinding::bind,
            R.layout.activity_pop_ad to ActivityPopAdBinding::bind,
            R.layout.activity_proxy_weather_layout to ActivityProxyWeatherLayoutBinding::bind,
            R.layout.activity_push to ActivityPushBinding::bind,
            R.layout.activity_scan to ActivityScanBinding::bind,
            R.layout.activity_second to ActivitySecondBinding::bind,
            R.layout.activity_settings to ActivitySettingsBinding::bind,
            R.layout.activity_test_decode to ActivityTestDecodeBinding::bind,
            R.layout.activity_testad to ActivityTestadBinding::bind,
            R.layout.fragment_magnifier_layout to FragmentMagnifierLayoutBinding::bind,
            R.layout.fragment_mine_layout to FragmentMineLayoutBinding::bind,
            R.layout.fragment_weather_layout to FragmentWeatherLayoutBinding::bind,
        )
        val inflater = LayoutInflater.from(context)
        for ((layout, bind) in binders) {
            // With no parent and attachToRoot false, the returned view is the layout's root
            // itself, which bind must hand back.
            val view = inflater.inflate(layout, null, false)
            // bind throws when an id is missing; a view of the wrong class fails its cast
            assertSame(context.resources.getResourceEntryName(layout), view, bind(view).root)
        }
        // the click views call the activities' handlers by name
        val guide = ActiveGuideLayoutBinding.bind(inflater.inflate(R.layout.active_guide_layout, null))
        // A listener from android:onClick is attached during inflation; the named handler is only
        // looked up on click, so no activity is needed here.
        assertTrue(guide.ivClick.hasOnClickListeners())
        val font = ActivityFontSizeBinding.bind(inflater.inflate(R.layout.activity_font_size, null))
        // Every one of the four font buttons must carry a listener.
        assertTrue(listOf(font.btUse1, font.btUse2, font.btUse3, font.btUse4).all { it.hasOnClickListeners() })
    }

    @Test
    fun widgetInfoPointsAtAnInflatableInitialLayout() {
        val parser = context.resources.getXml(R.xml.my_app_widget_info)
        // Advances past START_DOCUMENT and any other events up to the root element; next() does
        // the work, so the loop body stays empty.
        while (parser.next() != XmlPullParser.START_TAG) {}
        assertEquals("appwidget-provider", parser.name)
        // Reads android:initialLayout as a resource id; a missing attribute yields the default 0
        // and fails the next assert.
        val layout = parser.getAttributeResourceValue(ANDROID_NS, "initialLayout", 0)
        assertEquals(R.layout.widget_initial, layout)
        // The cast requires the initial layout's root to be a TextView, whose text must equal
        // app_name.
        val view = LayoutInflater.from(context).inflate(layout, null) as TextView
        assertEquals(context.getString(R.string.app_name), view.text.toString())
    }

    @Test
    fun itemLineViewReadsItsStyleable() {
        // Values are given as strings and parsed by the view: "#FF00FF00" is opaque green, equal
        // to Color.GREEN.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.itemLineColor, "#FF00FF00")
            .addAttribute(R.attr.hasVerticalIndicate, "true")
            .build()
        val view = ItemLineView(context, attrs)
        assertEquals(Color.GREEN, view.paint.color)
        assertTrue(view.hasVerticalIndicate)
        // without attributes it falls back to colorPrimary
        assertEquals(context.getColor(R.color.colorPrimary), ItemLineView(context, null).paint.color)
    }

    private companion object {
        /**
         * Namespace URI of android: attributes, which getAttributeResourceValue needs in order to
         * find initialLayout.
         */
        const val ANDROID_NS = "http://schemas.android.com/apk/res/android"
    }
}
