/*
 * Loads engagement details for the engagement id read from saved state and drives insurance
 * cancellation, publishing all results through one MutableStateFlow of ViewState. Construction
 * sets the screen name and fetches details with the cache allowed, while refresh fetches again and
 * bypasses it. Cancelling takes two steps: cancelInsuranceClicked raises a CancelDialog event,
 * then confirmDialogButtonClicked calls the cancel use case and ends in a Done or Error sheet.
 * Results are observed on the Android main thread, and each subscription is passed to
 * addDisposable.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.insurance

import androidx.lifecycle.SavedStateHandle
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.Date
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import se.lanvifen.target.data.local.entities.config.AppLinks
import se.lanvifen.target.data.util.extensions.formatAsSimpleDate
import se.lanvifen.target.domain.use_case.app_settings.GetAppLinksUseCase
import se.lanvifen.target.domain.use_case.engagement.GetEngagementDetailsUseCase
import se.lanvifen.target.domain.use_case.product_settings.CancelInsuranceUseCase
import se.lanvifen.target.presentation.base.BaseViewModel
import se.lanvifen.target.presentation.base.events.UiEvent
import timber.log.Timber

class InsuranceViewModel(
    savedStateHandle: SavedStateHandle,
    private val getEngagementDetailsUseCase: GetEngagementDetailsUseCase,
    private val getLinksUseCase: GetAppLinksUseCase,
    private val cancelInsuranceUseCase: CancelInsuranceUseCase
) : BaseViewModel(), IInsuranceViewModel {

    /**
     * A missing key becomes an empty string rather than null, and that empty string is then sent
     * to the use cases.
     */
    private val _screenName: String = savedStateHandle.get<String>("screenName").orEmpty()

    private val engagementId: String = savedStateHandle.get<String>("engagementId").orEmpty()

    private val _viewState = MutableStateFlow(IInsuranceViewModel.ViewState())

    override val viewState = _viewState.asStateFlow()

    init {
        setScreenName(_screenName)
        // false is passed explicitly because skipCache defaults to true, so only this first load
        // may use cached details.
        fetchData(false)
    }

    private fun fetchData(skipCache: Boolean = true) {
        // loading is set when the subscription starts and cleared in both outcomes; a success also
        // copies the name and insuranceDetails into the state.
        getEngagementDetailsUseCase
            .invoke(engagementId, skipCache)
            .doOnSubscribe { _viewState.update { viewState -> viewState.copy(loading = true) } }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ engagementDetails ->
                _viewState.update { viewState ->
                    viewState.copy(
                        state = IInsuranceViewModel.State.SUCCESS,
                        hardwareName = engagementDetails.name,
                        loading = false,
                        insurance = engagementDetails.insuranceDetails
                    )
                }
            }, {
                // Only state and loading change here, so any earlier hardwareName and insurance
                // stay in place.
                _viewState.update { viewState ->
                    viewState.copy(
                        state = IInsuranceViewModel.State.ERROR,
                        loading = false
                    )
                }
            }).also { addDisposable(it) }
    }

    /**
     * A null result makes showTermsClicked do nothing.
     */
    private fun getAppLinks(): AppLinks.Engagement? = getLinksUseCase.invoke()?.engagement

    private fun openDeepLink(targetUrl: String?) {
        if (!targetUrl.isNullOrEmpty()) {
            postEvent(UiEvent.OpenBrowser(targetUrl))
        }
    }

    //region IInsuranceViewModel implementation

    override fun closeErrorClicked() {
        _viewState.update { viewState -> viewState.copy(sheet = IInsuranceViewModel.Sheet.None) }
    }

    override fun doneClicked() {
        _viewState.update { viewState -> viewState.copy(sheet = IInsuranceViewModel.Sheet.None) }
    }

    override fun cancelInsuranceClicked() {
        // The dialog request is kept in the state until onEventConsumed resets it to None.
        _viewState.update { viewState -> viewState.copy(event = IInsuranceViewModel.Event.CancelDialog) }
    }

    override fun confirmDialogButtonClicked() {
        // Without loaded insurance details the call returns silently; a null insuranceId is sent
        // as an empty string.
        val insurance = _viewState.value.insurance ?: return
        cancelInsuranceUseCase
            .invoke(engagementId, insurance.insuranceId.orEmpty())
            .doOnSubscribe { _viewState.update { viewState -> viewState.copy(fullscreenLoading = true) } }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The Done sheet shows the validTo date, or today's date if that is missing, and
                // cancelledDate records when the cancellation succeeded.
                _viewState.update { viewState ->
                    viewState.copy(
                        sheet = IInsuranceViewModel.Sheet.Done(viewState.insurance?.validTo?.formatAsSimpleDate() ?: Date().formatAsSimpleDate()),
                        fullscreenLoading = false,
                        cancelledDate = Date()
                    )
                }
            }, { error ->
                Timber.e(error)
                // A null error message gives an Error sheet with empty text.
                _viewState.update { viewState ->
                    viewState.copy(
                        sheet = IInsuranceViewModel.Sheet.Error(error.message.orEmpty()),
                        fullscreenLoading = false
                    )
                }
            }).also { addDisposable(it) }
    }

    override fun cancelDialogButtonClicked() {}

    override fun showTermsClicked() {
        openDeepLink(getAppLinks()?.insuranceTermsUrl)
    }

    override fun onEventConsumed() {
        _viewState.update { it.copy(event = IInsuranceViewModel.Event.None) }
    }

    override fun refresh() {
        // Uses the default skipCache of true, forcing a fresh fetch.
        fetchData()
    }

    override fun onSheetDismissed() {
        _viewState.update { it.copy(sheet = IInsuranceViewModel.Sheet.None) }
    }

    //endregion
}
