/*
 * Contract for a view model exposing a single invalidateDataSetChanged action.
 */
package se.lanvifen.target.presentation.base

interface IInvalidateDataSetChangedViewModel {
    fun invalidateDataSetChanged()
}
