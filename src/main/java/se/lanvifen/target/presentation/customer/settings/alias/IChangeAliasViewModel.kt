/*
 * Defines the contract between the alias screen and its view models: one StateFlow of immutable
 * ViewState, input callbacks, and one-shot events that the view must acknowledge.
 */
package se.lanvifen.target.presentation.customer.settings.alias

import kotlinx.coroutines.flow.StateFlow

import se.lanvifen.target.data.remote.models.customer.engagements.TypeCategory
import se.lanvifen.target.presentation.base.IEventViewModel
import se.lanvifen.target.presentation.base.IScreenViewModel

interface IChangeAliasViewModel :
    IScreenViewModel,
    IEventViewModel {

    /**
     * An event stays in ViewState until the view calls onEventConsumed. The view shows ErrorDialog
     * once and then resets the event to None.
     */
    sealed class Event {
        object None : Event()
        data class ErrorDialog(val message: String) : Event()
    }

    val viewState: StateFlow<ViewState>

    fun onAliasNameChanged(value: String)

    fun onEventConsumed()

    fun saveButtonClicked()

    data class ViewState(
        val saved: Boolean = false,
        val currentAlias: String = "",
        val alias: String = "",
        val aliasError: Boolean = false,
        val type: TypeCategory = TypeCategory.UNKNOWN,
        val loading: Boolean = false,
        val event: Event = Event.None
    ) {
        // Enabled only when the text differs from the stored alias and passes validation. For
        // example, currentAlias "Car" with alias "" is enabled as a removal, while both empty is
        // not.
        val isSaveEnabled: Boolean
            get() = (currentAlias.isNotEmpty() || alias.isNotEmpty()) && alias != currentAlias && aliasError.not()
    }
}
