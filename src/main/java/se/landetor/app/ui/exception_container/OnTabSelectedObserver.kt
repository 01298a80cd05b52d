package se.landetor.app.ui.exception_container

import androidx.lifecycle.e_2
import androidx.lifecycle.p_2

import tabs.SelectableTab
import tabs.TabFragment

/**
 * Only e acts. The other lifecycle callbacks are left empty.
 */
class OnTabSelectedObserver(
    private val fragment: TabFragment
) : e_2 {

    // Notifies the tab once, then stops observing the fragment's lifecycle
    override fun e(owner: p_2) {
        // Unregistering before notifying means later lifecycle events can't call onTabSelected
        // again.
        fragment.h0.e(this)
        (fragment as SelectableTab).onTabSelected()
    }

    override fun a(owner: p_2) {}
    override fun b(owner: p_2) {}
    override fun f() {}
    override fun g() {}
    override fun h(owner: p_2) {}
}
