package se.landetor.app.ui.exception_container

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import tabs.SelectableTab

/**
 * Only onResume acts. The other lifecycle callbacks keep their empty defaults.
 */
class OnTabSelectedObserver(
    private val fragment: Fragment
) : DefaultLifecycleObserver {

    // Notifies the tab once, then stops observing the fragment's lifecycle
    override fun onResume(owner: LifecycleOwner) {
        // Unregistering before notifying means later lifecycle events can't call onTabSelected
        // again.
        fragment.lifecycle.removeObserver(this)
        (fragment as SelectableTab).onTabSelected()
    }

}
