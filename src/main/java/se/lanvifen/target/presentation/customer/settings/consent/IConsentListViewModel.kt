package se.lanvifen.target.presentation.customer.settings.consent

import se.lanvifen.target.presentation.base.IEventViewModel
import se.lanvifen.target.presentation.base.IScreenViewModel
import se.lanvifen.target.presentation.base.IViewStateFlowViewModel

/**
 * View model for [ConsentListViewScreen]
 */
interface IConsentListViewModel : IEventViewModel,
	IScreenViewModel,
	IViewStateFlowViewModel<IConsentListViewModel.ViewState> {
	/*
	 * Data
	 */

	data class ViewState(
		val isLoading: Boolean = false,
		val consents: List<ConsentData> = emptyList(),
		val state: State = State.EMPTY,
	)

	/**
	 * Only enabled is non-null; the other fields follow the source model.
	 */
	data class ConsentData(
		val id: Int?,
		val displayName: String?,
		val description: String?,
		val allowedToHandle: Boolean?,
		val enabled: Boolean,
	)

	/**
	 * EMPTY is the default before data arrives; isLoading tells loading apart from a truly empty
	 * list.
	 */
	enum class State {
		EMPTY,
		ERROR,
		DATA,
	}

	/*
	 * Functions
	 */

	/**
	 * Refreshes the data and updates [viewState] accordingly
	 */
	fun refresh()

	/**
	 * Fired when the user clicks on a consent
	 *
	 * @param consentId ID of the [Consent.id] clicked
	 * @param enabled Whether the consent is enabled
	 */
	fun onClick(consentId: String, enabled: Boolean)
}
