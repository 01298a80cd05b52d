package tabs

/**
 * A fragment of the older app's tabbed screens that is told when its tab has been selected
 * (after it resumes; see MainFragmentTabObserver, OnTabSelectedObserver).
 */
interface SelectableTab {
    fun onTabSelected()
}
