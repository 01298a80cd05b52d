/*
 * Contract for a view model whose data can be reloaded through refresh.
 */
package se.lanvifen.target.presentation.base

interface IRefreshableViewModel {
    fun refresh()
}
