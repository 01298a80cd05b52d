/*
 * Contract for a view model reacting to a pull-to-refresh gesture.
 */
package se.lanvifen.target.presentation.base

interface IPullToRefreshViewModel {
    fun onPullToRefresh()
}
