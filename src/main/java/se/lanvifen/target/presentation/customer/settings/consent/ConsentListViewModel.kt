/*
 * Loads the customer's consents through an RxJava stream, maps them to display rows and publishes
 * everything as one StateFlow of view state. Observation starts in init at construction, and each
 * raw emission is cached in _data before it is mapped. onClick sends an update and then fetches
 * the list again; if either call fails, it re-maps the cached raw list. refresh only toggles the
 * loading flag around a fetch and never writes the fetched consents into the view state. Every
 * subscription is registered through addDisposable.
 */
package se.lanvifen.target.presentation.customer.settings.consent

import androidx.lifecycle.SavedStateHandle

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import se.lanvifen.target.data.remote.models.customer.settings.Consent
import se.lanvifen.target.data.remote.models.customer.settings.UpdateConsent
import se.lanvifen.target.domain.use_case.settings.GetConsentsUseCase
import se.lanvifen.target.domain.use_case.settings.ObserveConsentsUseCase
import se.lanvifen.target.domain.use_case.settings.UpdateCustomerConsentUseCase
import se.lanvifen.target.presentation.base.BaseViewModel
import se.lanvifen.target.refactor.defaultSchedulers

import timber.log.Timber

/**
 * @suppress
 */
class ConsentListViewModel(
	savedStateHandle: SavedStateHandle,
	observeConsentsUseCase: ObserveConsentsUseCase,
	private val updateCustomerConsentUseCase: UpdateCustomerConsentUseCase,
	private val getConsentsUseCase: GetConsentsUseCase,
	private val mapper: ConsentMapper,
) : BaseViewModel(), IConsentListViewModel {

	/*
	 * Variables
	 */

	private val _screenName: String = savedStateHandle.get<String>("screenName").orEmpty()
	/**
	 * All screen state lives in this single flow. Every writer uses update with copy, so any field
	 * it does not name keeps its previous value.
	 */
	private val _viewState = MutableStateFlow(IConsentListViewModel.ViewState())
	/**
	 * Holds the last raw list from the observation stream. onClick's error path re-maps it, so a
	 * failed toggle shows the list as it was before the click.
	 */
	private var _data = emptyList<Consent>()

	/*
	 * Properties
	 */

	override val viewState: StateFlow<IConsentListViewModel.ViewState>
		get() = _viewState.asStateFlow()

	/*
	 * Initialization
	 */

	init {
		setScreenName(_screenName)

		// Loading is set before subscribing, so progress shows until the first emission or error
		// arrives.
		_viewState.update { it.copy(isLoading = true) }

		addDisposable(
			observeConsentsUseCase.invoke().defaultSchedulers()
				.doOnNext { consents ->
					_data = consents
				}
				.subscribe(
					{ consents ->
						if (consents.isEmpty()) {
							// An empty list switches to EMPTY but leaves the previously mapped
							// consents field untouched.
							_viewState.update {
								it.copy(
									isLoading = false,
									state = IConsentListViewModel.State.EMPTY
								)
							}
						} else {
							_viewState.update {
								it.copy(
									isLoading = false,
									consents = mapper.mapConsents(consents),
									state = IConsentListViewModel.State.DATA
								)
							}
						}
					},
					{
						// On error only loading and state change, the consents field keeps its old
						// value, and the stream ends.
						_viewState.update {
							it.copy(
								isLoading = false,
								state = IConsentListViewModel.State.ERROR
							)
						}
					},
				)
		)
	}

	/*
	 * Public methods
	 */

	override fun onClick(consentId: String, enabled: Boolean) {
		_viewState.update { it.copy(isLoading = true) }

		// The request carries the inverse of enabled, so passing the current toggle value flips
		// it. For example, enabled = true sends UpdateConsent(false). The full list is then
		// fetched again via flatMap.
		addDisposable(
			(updateCustomerConsentUseCase.invoke(
					consentId,
					UpdateConsent(false == enabled)
				).flatMap {
					getConsentsUseCase.invoke()
				}).defaultSchedulers().subscribe(
				{ consents ->
					_viewState.update {
						// A null items field from the fetch maps to an empty list, which is still
						// shown as DATA rather than EMPTY.
						it.copy(
							isLoading = false,
							consents = mapper.mapConsents(consents.items ?: emptyList()),
							state = IConsentListViewModel.State.DATA
						)
					}
				},
				{ error ->
					Timber.e(error, "Failed")

					// Show old consents
					_viewState.update {
						it.copy(
							isLoading = false,
							consents = mapper.mapConsents(_data),
							state = IConsentListViewModel.State.DATA
						)
					}
				},
			)
		)
	}

	override fun refresh() {
		_viewState.update { it.copy(isLoading = true) }

		addDisposable(
			getConsentsUseCase.invoke().defaultSchedulers()
				.subscribe(
					{
						// Both outcomes only clear the loading flag, and the fetched consents are
						// discarded here.
						_viewState.update { it.copy(isLoading = false) }
					},
					{
						_viewState.update { it.copy(isLoading = false) }
					}
				)
		)
	}
}
