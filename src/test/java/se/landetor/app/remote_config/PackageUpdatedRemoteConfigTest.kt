package se.landetor.app.remote_config

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.injection.AppComponent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import se.landetor.app.AppStart
import se.landetor.app.LandetorApp
import se.lanvifen.target.data.repository.AppSettingsRepository

/**
 * An update of the app: Android tells it that its package was replaced, the manifest's receiver queues the
 * remote configuration fetch, and the worker fetches the operator's configuration as it now stands.
 */
@RunWith(RobolectricTestRunner::class)
class PackageUpdatedRemoteConfigTest {
    @Test
    fun anUpdateOfTheAppFetchesTheRemoteConfiguration() {
        val main = AppStart.launch()
        val settings = ((main.application as LandetorApp).generatedComponent() as AppComponent)
            .appSettingsRepository.get() as AppSettingsRepository
        // Since the app started, the operator changed its customer service e-mail in the configuration.
        stubs.StandIns.store.brandSettings["customerServiceEmail"] = "support@operator.example"
        assertEquals("kundservice@example.com", settings.brandSettings.value.customerServiceEmail)
        // The phone is online: its network is validated (the fetch waits for a connection).
        val connectivity = main.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) })
        main.sendBroadcast(Intent(Intent.ACTION_MY_PACKAGE_REPLACED).setPackage(main.packageName))
        val work = { WorkManager.getInstance(main).getWorkInfosByTag("onetime-remote-config-fetcher").get().singleOrNull() }
        AppStart.waitUntil(60) { work()?.state?.isFinished == true }
        assertEquals(WorkInfo.State.SUCCEEDED, work()?.state)
        assertEquals("support@operator.example", settings.brandSettings.value.customerServiceEmail)
    }
}
