package se.lanvifen.target.widget.engagement.presentation.configuration

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import se.landetor.app.AppStart

/** Placing the engagement widget: the launcher opens its configuration, the customer picks a number. */
@RunWith(RobolectricTestRunner::class)
class ConfigurationActivityTest {
    @Test
    fun pickingAnEngagementConfiguresTheWidget() {
        val store = stubs.StandIns.store
        val mobile = store.products.getValue("MOB-1")
        val main = AppStart.signIn()
        AppStart.await(main, mobile.name)
        val configure = Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).setClass(main, ConfigurationActivity::class.java)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 7)
        val activity = Robolectric.buildActivity(ConfigurationActivity::class.java, configure).setup().get()
        AppStart.await(activity, mobile.msisdn!!)
        AppStart.click(activity, mobile.name)
        AppStart.waitUntil(10) { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(7, shadowOf(activity).resultIntent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0))
    }
}
