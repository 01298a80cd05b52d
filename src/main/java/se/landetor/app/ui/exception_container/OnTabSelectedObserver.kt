package se.landetor.app.ui.exception_container

import androidx.fragment.app.Fragment as TabFragment
import androidx.lifecycle.DefaultLifecycleObserver as e_2
import androidx.lifecycle.LifecycleOwner as p_2

import tabs.SelectableTab

/**
 * Only onResume acts. The other lifecycle callbacks keep their empty defaults.
 */
class OnTabSelectedObserver(
    private val fragment: TabFragment
) : e_2 {

    // Notifies the tab once, then stops observing the fragment's lifecycle
    override fun onResume(owner: p_2) {
        // Unregistering before notifying means later lifecycle events can't call onTabSelected
        // again.
        fragment.lifecycle.removeObserver(this)
        (fragment as SelectableTab).onTabSelected()
    }

}
