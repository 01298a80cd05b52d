package se.landetor.app.ui.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import tabs.SelectableTab

/**
 * Stops observing once the owner resumes and then tells the fragment that its tab was selected.
 */
class MainFragmentTabObserver(private val fragment: Fragment) : DefaultLifecycleObserver {

    override fun onResume(owner: LifecycleOwner) {
        // The observer is removed first, so the callback runs on the first resume only. A fragment
        // that isn't a SelectableTab throws here.
        owner.lifecycle.removeObserver(this)
        (fragment as SelectableTab).onTabSelected()
    }
}
