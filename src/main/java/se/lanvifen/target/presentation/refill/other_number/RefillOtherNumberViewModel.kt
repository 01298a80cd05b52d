/*
 * Backs the screen where the user enters another phone number to refill, keeping all UI data in
 * one view-state flow. refillNumberChanged validates each edit and stores the accepted value.
 * refillNumberClicked then checks eligibility, fetches refill options, and either navigates to the
 * product list or shows a sheet or snackbar depending on the error. The register-card action opens
 * a browser with the number attached. Analytics calls run after navigation and after errors.
 */
package se.lanvifen.target.presentation.refill.other_number

import android.content.Context
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import se.lanvifen.target.R
import se.lanvifen.target.analytics.core.ScreenView
import se.lanvifen.target.analytics.extensions.toErrorStatementValues
import se.lanvifen.target.analytics.flow.refill.RefillFlow
import se.lanvifen.target.analytics.flow.refill.values.RefillStatus
import se.lanvifen.target.analytics.flow.refill.values.RefillSubscriptionType
import se.lanvifen.target.analytics.use_case.GetTopLevelScreenNameUseCase
import se.lanvifen.target.analytics.use_case.TrackFlowUseCase
import se.lanvifen.target.analytics.use_case.TrackScreenUseCase
import se.lanvifen.target.data.local.entities.config.AppLinks
import se.lanvifen.target.data.net.Flow
import se.lanvifen.target.data.remote.common.ApiErrors
import se.lanvifen.target.data.remote.common.exceptions.getMappedType
import se.lanvifen.target.data.remote.models.refill.GetRefillOptionsResponse
import se.lanvifen.target.data.util.extensions.phoneNumberSanitizer
import se.lanvifen.target.data.util.extensions.toLocalMsisdn
import se.lanvifen.target.domain.use_case.app_settings.GetAppLinksUseCase
import se.lanvifen.target.domain.use_case.input_validation.ValidateMsisdnUseCase
import se.lanvifen.target.domain.use_case.refill.GetRefillEligibilityUseCase
import se.lanvifen.target.domain.use_case.refill.GetRefillOptionsUseCase
import se.lanvifen.target.presentation.base.BaseViewModel
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.refactor.defaultSchedulers
import timber.log.Timber

class RefillOtherNumberViewModel(
	savedStateHandle: SavedStateHandle,
	private val context: Context,

	private val getRefillOptionsUseCase: GetRefillOptionsUseCase,
	private val getRefillEligibilityUseCase: GetRefillEligibilityUseCase,

	private val trackScreen: TrackScreenUseCase,
	private val getTopLevelScreenName: GetTopLevelScreenNameUseCase,
	private val trackFlow: TrackFlowUseCase,

	private val validateMsisdnUseCase: ValidateMsisdnUseCase,

	private val getLinksUseCase: GetAppLinksUseCase
) : BaseViewModel(), IRefillOtherNumberViewModel {

	private val _flow: String = Flow.REFILL.value
	private val _screenName: String = savedStateHandle.get<String>("screenName").orEmpty()
	/**
	 * Kept nullable and passed unchanged to both use cases, but turned into an empty string for
	 * the navigation route.
	 */
	private val _correlationId: String? = savedStateHandle.get<String>("correlationId")

	private val _viewState = MutableStateFlow(IRefillOtherNumberViewModel.ViewState())
	override val viewState: StateFlow<IRefillOtherNumberViewModel.ViewState> = _viewState

	init {
		setScreenName(_screenName)
	}

	private fun dismissSheet() {
		_viewState.update {
			it.copy(sheet = IRefillOtherNumberViewModel.Sheet.None)
		}
	}

	/**
	 * Read through the use case on every access rather than cached, so registerCardClicked always
	 * uses the current links.
	 */
	private val appLinks: AppLinks.Engagement?
		get() = getLinksUseCase().engagement

	/**
	 * A null or empty URL posts no event, so a missing link does nothing.
	 */
	private fun openDeepLink(targetUrl: String?) {
		if (targetUrl.isNullOrEmpty()) return
		postEvent(UiEvent.OpenBrowser(targetUrl))
	}

	private fun sendNavigationEvent(route: IRefillOtherNumberViewModel.Navigation) {
		postEvent(UiEvent.Navigate(route))
	}

	override fun closeRegisterCardClicked() {
		dismissSheet()
	}

	override fun onEventConsumed() {
		_viewState.update { it.copy(event = IRefillOtherNumberViewModel.Event.None) }
	}

	override fun onSheetDismissed() {
		dismissSheet()
	}

	override fun refillNumberChanged(msisdn: String) {
		val previousMsisdn = _viewState.value.msisdn
		// The previous value is passed so validation can judge the edit, and result.value, not the
		// raw input, is what gets stored.
		var result = validateMsisdnUseCase(msisdn, previousMsisdn)

		// More than one character added at once: validate the sanitized input instead
		if (result.error && msisdn.length > previousMsisdn.length + 1) {
			// Example: with a previous length of 3, new input of length 5 is sanitized and
			// revalidated, but length 4 is not. A null from the sanitizer keeps the first failing
			// result.
			msisdn.phoneNumberSanitizer()?.let { sanitizedMsisdn ->
				result = validateMsisdnUseCase(sanitizedMsisdn, previousMsisdn)
			}
		}

		// The field can show a different string than the one typed, because the stored value comes
		// from validation.
		_viewState.update {
			it.copy(
				msisdn = result.value,
				isMsisdnError = result.error,
				isMsisdnValid = result.fullMatch
			)
		}
	}

	override fun refillNumberClicked() {
		val msisdn = _viewState.value.msisdn
		val result = validateMsisdnUseCase(msisdn)

		// An invalid number only flags the field and starts no request or loader.
		if (!result) return _viewState.update { it.copy(isMsisdnError = true) }

		// show loader
		_viewState.update { it.copy(loading = true) }

		// The number is captured once, so both requests and the navigation use the same value even
		// if the field changes meanwhile.
		val refillMsisdn = _viewState.value.msisdn
		// The eligibility result is discarded. Only its success lets the options request run, and
		// any error jumps to the error handler. Registering the disposable ties the subscription
		// to the view model.
		addDisposable(getRefillEligibilityUseCase(
			refillMsisdn,
			_correlationId,
			_flow
		).flatMap {
			getRefillOptionsUseCase(
				refillMsisdn,
				correlationId = _correlationId,
				flow = _flow
			)
		}.flatMap { response ->
			if (response.subscriptionType == null) {
				// Throwing routes a response without a type to the error handler. Its non-null
				// message then becomes the snackbar text.
				throw Exception("Missing subscriptionType")
			}
			Single.just(response)
		}.defaultSchedulers().subscribe({ response ->
			_viewState.update { it.copy(loading = false, isMsisdnError = false) }

			// Navigation is posted before analytics, so tracking does not delay the screen change.
			sendNavigationEvent(
				IRefillOtherNumberViewModel.Navigation.RefillProducts(
					msisdn = refillMsisdn,
					correlationId = _correlationId.orEmpty()
				)
			)

			// subscriptionType is non-null here because of the earlier check. Any type other than
			// the two handled reports null to analytics.
			val subscriptionType = when (response.subscriptionType) {
				GetRefillOptionsResponse.SubscriptionType.POSTPAID -> RefillSubscriptionType.MOBILE_TELEPHONY_SUBSCRIPTION
				GetRefillOptionsResponse.SubscriptionType.PREPAID -> RefillSubscriptionType.MOBILE_TELEPHONY_PREPAID
				else -> null
			}

			trackFlow(RefillFlow.refillNumberSubmit(
				subscriptionType = subscriptionType,
				refillStatus = RefillStatus.MANUAL_INPUT
			))
		}, { error ->
			val showSheet = error.getMappedType() is ApiErrors.Refill.UnregisteredPrepaid

			// Unregistered prepaid opens the sheet with no snackbar. Other errors show the error
			// message, or the generic retry text when it has none. They mark the field as an error
			// only for a validation failure.
			_viewState.update {
				when {
					showSheet -> it.copy(
						sheet = IRefillOtherNumberViewModel.Sheet.UnregisteredLandetorPrepaid,
						loading = false
					)

					else -> it.copy(
						loading = false,
						event = error.message?.let { message -> IRefillOtherNumberViewModel.Event.SnackBar(message) }
							?: run { IRefillOtherNumberViewModel.Event.SnackBar(context.getString(R.string.error_generic_with_retry)) },
						isMsisdnError = error.getMappedType() is ApiErrors.Refill.ValidationFailed
					)
				}
			}

			// Failures are tracked with no subscription type, since none was received.
			trackFlow(RefillFlow.refillNumberSubmit(
				subscriptionType = null,
				refillStatus = RefillStatus.MANUAL_INPUT,
				error = error.toErrorStatementValues()
			))
		}
		))
	}

	override fun registerCardClicked() {
		// The sheet closes even when no register link is configured.
		dismissSheet()
		appLinks?.registerPrepaidUrl?.let {
			try {
				// Conversion and URI building sit inside the try, so a failure is logged and no
				// browser opens.
				val localMsisdn = viewState.value.msisdn.toLocalMsisdn()
				openDeepLink(
					Uri.parse(it).buildUpon()
						.appendQueryParameter("msisdn", localMsisdn)
						.build().toString()
				)
			} catch (e: Throwable) {
				Timber.e(e)
			}
		}
	}

	override fun trackScreen() {
		// The screen name is fixed and does not use the saved screenName.
		trackScreen(ScreenView(name = "OTHER_NUMBER", topLevelName = getTopLevelScreenName()))
	}

}
