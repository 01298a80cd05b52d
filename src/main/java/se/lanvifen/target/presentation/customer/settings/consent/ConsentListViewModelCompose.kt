/*
 * Implements the consent list view model over consents read from MockedData and mapped with
 * ConsentMapper. It always reports the DATA state with loading off. Its callbacks only log, so the
 * list never changes.
 */
package se.lanvifen.target.presentation.customer.settings.consent

import android.content.Context

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import se.lanvifen.target.domain.repository.MockedData
import se.lanvifen.target.presentation.base.TopBarActions

import timber.log.Timber
import kotlinx.coroutines.flow.SharedFlow
import se.lanvifen.target.presentation.base.events.BaseEvent

/**
 * @suppress
 */
class ConsentListViewModelCompose(context: Context) : IConsentListViewModel {

	private val mockedData = MockedData(context)
	private val mapper = ConsentMapper(context)

	/**
	 * Each read returns a new shared flow, so collectors never receive an event.
	 */
	override val eventFlow: SharedFlow<BaseEvent>
		get() = MutableSharedFlow()

	/**
	 * Every read re-maps the mocked consents and wraps them in a fresh StateFlow.
	 */
	override val viewState: StateFlow<IConsentListViewModel.ViewState>
		get() = mapper.mapConsents(
			consents = mockedData.settings.consents.items,
		).let { consents ->
			MutableStateFlow(
				IConsentListViewModel.ViewState(
					consents = consents, state = IConsentListViewModel.State.DATA
				)
			)
		}

	override fun refresh() {
		Timber.d("Refreshed")
	}

	override fun onClick(consentId: String, enabled: Boolean) {
		Timber.d("User clicked")
	}

	/**
	 * Each read creates a new state holder, so anything written to it is lost on the next read.
	 */
	override val screenName: MutableState<String>
		get() = mutableStateOf("Consents")

	override val topBarActions: MutableState<TopBarActions>
		get() = mutableStateOf(TopBarActions())
}
