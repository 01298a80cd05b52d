package se.lanvifen.target.widget.engagement

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.work.WorkInfo
import androidx.work.WorkManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import se.landetor.app.AppStart
import se.lanvifen.target.widget.engagement.presentation.configuration.ConfigurationActivity

/**
 * The engagement widget on the home screen: the launcher opens its configuration, where the customer picks a
 * number, and the launcher's update has the app sync that number from the operator.
 */
@RunWith(RobolectricTestRunner::class)
class EngagementWidgetSyncTest {
    @Test
    fun theLaunchersUpdateSyncsTheBalanceOfTheWidgetsNumber() {
        val store = stubs.StandIns.store
        val mobile = store.products.getValue("MOB-1")
        val main = AppStart.signIn()
        AppStart.await(main, mobile.name)
        // The launcher places the widget and opens its configuration, where the customer picks the number.
        val widgets = AppWidgetManager.getInstance(main)
        val provider = ComponentName(main, EngagementAppWidgetReceiver::class.java)
        shadowOf(widgets).addInstalledProvider(AppWidgetProviderInfo().also { it.provider = provider })
        shadowOf(widgets).setAllowedToBindAppWidgets(true)
        assertTrue(widgets.bindAppWidgetIdIfAllowed(7, provider))
        val configure = Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).setClass(main, ConfigurationActivity::class.java)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 7)
        val configuration = Robolectric.buildActivity(ConfigurationActivity::class.java, configure).setup().get()
        AppStart.await(configuration, mobile.msisdn!!)
        AppStart.click(configuration, mobile.name)
        AppStart.waitUntil(10) { configuration.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(configuration).resultCode)
        assertEquals(7, shadowOf(configuration).resultIntent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0))
        // Since the product list was shown, another gigabyte was used on the number.
        val bucket = store.dataBuckets.getValue(mobile.msisdn!!).single()
        bucket.consumed += stubs.OperatorStore.GB
        // The phone is online: its network is validated (the sync waits for a connection).
        val connectivity = main.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) })
        // The launcher asks the widget to update: the receiver has the sync worker fetch the number's balance.
        main.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(7)))
        val work = { WorkManager.getInstance(main).getWorkInfosForUniqueWork("EngagementWidgetSyncWorker").get().singleOrNull() }
        AppStart.waitUntil(60) { work()?.state?.isFinished == true }
        assertEquals(WorkInfo.State.SUCCEEDED, work()?.state)
        // The widget, as the launcher shows it, gives the data left on its number.
        fun texts(v: View?): List<String> = listOfNotNull((v as? TextView)?.text?.toString()) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { texts(g.getChildAt(it)) } } ?: emptyList())
        val left = "${(bucket.capacity - bucket.consumed) / stubs.OperatorStore.GB} GB"
        assertTrue(left, AppStart.waitUntil(20) { left in texts(shadowOf(widgets).getViewFor(7)) })
    }
}
