/*
 * Declares the contract for the profile screen's view model, combining the event, screen and
 * refresh interfaces it extends. The UI reads viewState and calls the click functions, and the
 * Navigation subclasses are Route values naming each destination. ViewState gathers what the
 * screen draws.
 */
package se.lanvifen.target.presentation.more.profile

import kotlinx.coroutines.flow.StateFlow

import se.lanvifen.target.data.remote.models.customer.settings.CustomerOverview
import se.lanvifen.target.data.repository.BrandRepository
import se.lanvifen.target.presentation.base.IEventViewModel
import se.lanvifen.target.presentation.base.IRefreshableViewModel
import se.lanvifen.target.presentation.base.IScreenViewModel
import se.lanvifen.target.presentation.base.events.Route
import se.lanvifen.target.presentation.more.contact.ContactEditMode
import se.lanvifen.target.presentation.more.login.LoginProfileEditMode

interface IProfileViewModel : IEventViewModel, IScreenViewModel, IRefreshableViewModel {
    /**
     * As a StateFlow it always holds a current ViewState, so a new collector gets the latest value
     * at once.
     */
    val viewState: StateFlow<ViewState>

    fun loginClicked()
    fun loginDetailsClicked()
    fun numbersClicked()
    fun removeAccountClicked()
    fun contactsClicked()
    fun integritySettingsClicked()
    fun cardsClicked()

    sealed class Navigation : Route {
        data object Login : Navigation()
        data object Numbers : Navigation()
        // accountId defaults to null, so Contact can be built from a mode alone. Equality compares
        // both fields.
        data class Contact(val mode: ContactEditMode, val accountId: String? = null) : Navigation()
        data class LoginProfile(val mode: LoginProfileEditMode) : Navigation()
        data object IntegritySettings : Navigation()
        data object Cards : Navigation()
    }

    /**
     * Defaults give the state before any data: NO_DATA, LANDETOR brand, no overview, no loading, and
     * edit and remove options off.
     */
    data class ViewState(
        val state: State = State.NO_DATA,
        val loading: Boolean = false,
        val fullscreenLoading: Boolean = false,
        val brand: BrandRepository.Brand = BrandRepository.Brand.LANDETOR,
        val customerOverview: CustomerOverview? = null,
        val canEditContacts: Boolean = false,
        val canEditCards: Boolean = false,
        val showRemoveAccount: Boolean = false,
    )

    /**
     * Kept apart from the loading flags in ViewState, so loading may be true alongside any State
     * value.
     */
    enum class State {
        NO_DATA, ERROR, SUCCESS, LOGIN
    }
}
