/*
 * Shows the offline screen: creation clears the offline cache, broadcasts a notification, adds the
 * offline fragment and starts the navigator. The connectivity receiver is registered in onResume
 * and unregistered in onPause, so it only hears connectivity changes while the screen is in front.
 */
package se.landetor.app.ui.offline

import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import base.BaseActivity
import connectivity.ConnectivityReceiver
import offlinemode.OfflineManager
import offlineview.OfflineFragment
import se.landetor.android.R

class OfflineModeActivity : BaseActivity() {
    private val connectivityReceiver = ConnectivityReceiver(this, 7)

    init {
        screenName = "Offline mode"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_with_custom_actionbar)

        OfflineManager.cache.clear()
        OfflineManager.broadcastNotification()
        // On recreation the framework restores the fragment itself, so adding one here as well
        // would stack a second copy.
        if (savedInstanceState == null) {
            this.addFragment(OfflineFragment(), false)
        }
        this.navigator().start()
    }

    override fun onPause() {
        super.onPause()
        this.unregisterReceiver(connectivityReceiver)
    }

    override fun onResume() {
        super.onResume()
        val intent = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        this.registerReceiver(connectivityReceiver, intent)
    }

    companion object {
        const val NO_VALUE = 0
    }
}
