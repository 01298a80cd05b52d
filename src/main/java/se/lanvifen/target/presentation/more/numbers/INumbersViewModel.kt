/*
 * Defines the contract between the numbers screen and its view model: the UI observes one
 * ViewState flow and reports user actions through the handler methods. ViewState bundles the load
 * state, at most one sheet, one pending event and separate prepaid and postpaid lists. Navigation
 * targets are Route types for login, adding a product and changing an alias.
 */
package se.lanvifen.target.presentation.more.numbers

import kotlinx.coroutines.flow.StateFlow
import se.lanvifen.target.data.remote.models.customer.engagements.TypeCategory
import se.lanvifen.target.data.repository.BrandRepository
import se.lanvifen.target.presentation.base.IEventViewModel
import se.lanvifen.target.presentation.base.IRefreshableViewModel
import se.lanvifen.target.presentation.base.IScreenViewModel
import se.lanvifen.target.presentation.base.events.Route

interface INumbersViewModel : IEventViewModel, IScreenViewModel, IRefreshableViewModel {
	val viewState: StateFlow<ViewState>

	fun loginClicked()
	fun closeErrorClicked()
	fun closeSelectSheetClicked()
	fun removeNumberClicked(number: Number)
	fun cancelLoadingSheetClicked()
	fun postpaidClicked(number: Number)
	fun prepaidClicked(number: Number)
	fun cancelUnlinkClicked()
	fun linkNumberClicked()
	fun confirmUnlinkClicked(number: Number)
	fun changeAliasClicked(number: Number)
	fun onSheetDismissed()
	fun onEventConsumed()

	/**
	 * One row on the screen; id is always set while name, msisdn and alias may be null.
	 */
	data class Number(
		val id: String,
		val name: String?,
		val msisdn: String?,
		val alias: String?,
		val owner: Boolean
	)

	/**
	 * Defaults describe the screen before any load: no data, no sheet, no pending event and the
	 * LANDETOR brand.
	 */
	data class ViewState(
		val state: State = State.NO_DATA,
		val sheet: Sheet = Sheet.None,
		val event: Event = Event.None,
		val fullscreenLoading: Boolean = false,
		val brand: BrandRepository.Brand = BrandRepository.Brand.LANDETOR,
		val prepaidNumbers: List<Number> = emptyList(),
		val postpaidNumbers: List<Number> = emptyList()
	)

	enum class State {
		NO_DATA, ERROR, SUCCESS, LOGIN
	}

	/**
	 * Because ViewState holds a single Sheet, showing one sheet replaces any other; None means no
	 * sheet is open.
	 */
	sealed class Sheet {
		object None : Sheet()
		object Loading : Sheet()
		data class Error(val errorMessage: String) : Sheet()
		data class Select(val number: Number) : Sheet()
	}

	/**
	 * None means no event is pending, which is the ViewState default.
	 */
	sealed class Event {
		object None : Event()
		data class ConfirmUnlink(val number: Number) : Event()
	}

	sealed class Navigation : Route {
		object Login : Navigation()
		object AddProduct : Navigation()
		data class ChangeAlias(
			val id: String,
			val type: TypeCategory,
			val aliasName: String
		) : Navigation()
	}
}
