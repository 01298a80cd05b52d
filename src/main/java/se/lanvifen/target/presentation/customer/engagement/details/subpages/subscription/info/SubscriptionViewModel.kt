/*
 * Loads one engagement's details, its subscription information and, for postpaid mobile numbers,
 * its available double-data benefits, and keeps them in mutable fields. It turns that data into
 * sections of a single StateFlow view state. Three streams fill those fields: the fetch chain, the
 * planned-change observer and the duo observer. Each one calls updateMapper, which rebuilds
 * sections only once both details and subscription information exist, so the order in which the
 * streams emit does not matter. Clicks become navigation or browser events through postEvent, or
 * become event and sheet values in the view state. Every Rx subscription is registered with
 * addToDisposable.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.info

import androidx.lifecycle.SavedStateHandle
import timber.log.Timber
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import se.lanvifen.target.analytics.core.ScreenView
import se.lanvifen.target.analytics.extensions.toErrorStatementValues
import se.lanvifen.target.analytics.flow.product_detail_page.price_plan.PricePlanFlow
import se.lanvifen.target.analytics.use_case.GetTopLevelScreenNameUseCase
import se.lanvifen.target.analytics.use_case.TrackFlowUseCase
import se.lanvifen.target.analytics.use_case.TrackScreenUseCase
import se.lanvifen.target.data.local.entities.config.AppFeatures
import se.lanvifen.target.data.local.entities.config.AppLinks
import se.lanvifen.target.data.remote.models.customer.engagements.EngagementDetails
import se.lanvifen.target.data.remote.models.customer.engagements.Type
import se.lanvifen.target.data.remote.models.customer.engagements.extra.PlannedChange
import se.lanvifen.target.data.remote.models.loyalty.duo.DuoResponseModel
import se.lanvifen.target.data.remote.models.loyalty.fmc.FmcCandidate
import se.lanvifen.target.data.remote.models.products.subscriptions.SubscriptionInformationResponse
import se.lanvifen.target.domain.use_case.app_settings.GetAppFeaturesUseCase
import se.lanvifen.target.domain.use_case.app_settings.GetAppLinksUseCase
import se.lanvifen.target.domain.use_case.duo.CancelDuoUseCase
import se.lanvifen.target.domain.use_case.duo.GetDuoUseCase
import se.lanvifen.target.domain.use_case.duo.ObserveDuoUseCase
import se.lanvifen.target.domain.use_case.engagement.GetEngagementDetailsUseCase
import se.lanvifen.target.domain.use_case.engagement.ObservePlannedChangesUseCase
import se.lanvifen.target.domain.use_case.loyalty.GetAvailableDoubleDataUseCase
import se.lanvifen.target.domain.use_case.subscription.GetSubscriptionInformationUseCase
import se.lanvifen.target.presentation.base.BaseViewModel
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction
import se.lanvifen.target.refactor.defaultSchedulers

class SubscriptionViewModel(
    savedStateHandle: SavedStateHandle,
    private val mapper: SubscriptionMapper,
    private val getSubscriptionInformationUseCase: GetSubscriptionInformationUseCase,
    private val getEngagementDetailsUseCase: GetEngagementDetailsUseCase,
    private val getAppFeatures: GetAppFeaturesUseCase,
    private val getAppLinksUseCase: GetAppLinksUseCase,
    private val observePlannedChangesUseCase: ObservePlannedChangesUseCase,
    val getAvailableDoubleData: GetAvailableDoubleDataUseCase,
    private val trackScreen: TrackScreenUseCase,
    private val getTopLevelScreenName: GetTopLevelScreenNameUseCase,
    private val observeDuoUseCase: ObserveDuoUseCase,
    private val getDuoUseCase: GetDuoUseCase,
    private val cancelDuoUseCase: CancelDuoUseCase,
    private val trackFlow: TrackFlowUseCase,
) : BaseViewModel(), ISubscriptionViewModel {

    /**
     * A missing saved-state key falls back to an empty string. An empty engagementId is still
     * passed to the fetch, but observeDuo then opens no stream.
     */
    private val _screenName: String = savedStateHandle["screenName"] ?: ""
    private val engagementId: String = savedStateHandle["engagementId"] ?: ""

    // Only an explicitly saved false marks a non-owner
    private val isOwner: Boolean = savedStateHandle.get<Boolean>("isOwner") != false

    /**
     * Every write goes through update, which applies copy to the latest value. This way a sections
     * change from one stream does not overwrite a loading, sheet or event change made by another.
     */
    private val _viewState: MutableStateFlow<ISubscriptionViewModel.ViewState> =
        MutableStateFlow(ISubscriptionViewModel.ViewState())
    override val viewState: StateFlow<ISubscriptionViewModel.ViewState> = _viewState.asStateFlow()

    /**
     * These hold the latest results of the fetch and the two observers, so updateMapper can
     * rebuild sections whenever any one of them changes.
     */
    private var msisdn: String? = null
    private var subscription: SubscriptionInformationResponse? = null
    private var plannedChanges: List<PlannedChange> = emptyList()
    private var engagementDetails: EngagementDetails? = null
    private var fmcCandidates: List<FmcCandidate>? = null
    private var duo: DuoResponseModel? = null

    /**
     * The first load passes skipCache = false, while refresh() relies on the default of true and
     * forces fresh data.
     */
    init {
        setScreenName(_screenName)
        fetchData(skipCache = false)
        observeOrders()
        observeDuo()
    }

    /**
     * Marks the state as loading and clears invalidated. It then fetches details, then
     * subscription information for an offer id, and finally benefits. The offer id is the current
     * price plan's id, else the engagement's own id, else an empty string. All three results are
     * gathered into one FetchedData.
     */
    private fun fetchData(skipCache: Boolean = true) {
        _viewState.update {
            it.copy(
                loading = true,
                invalidated = false,
            )
        }
        (getEngagementDetailsUseCase(engagementId, skipCache)
                .flatMap { details ->
                    val offerId = details.currentPricePlan?.offerId
                        ?: details.offerId
                        ?: ""
                    // The response is paired with the details so that the next step can choose the
                    // benefits lookup from the details' type and msisdn.
                    getSubscriptionInformationUseCase(offerId, engagementId)
                        .flatMap { response ->
                            Single.just(details to response)
                        }
                }
                .flatMap { (details, response) ->
                    if (details.type == Type.POSTPAID_MOBILE && !details.msisdn.isNullOrEmpty()) {
                        // This branch is reached only for POSTPAID_MOBILE with a non-empty msisdn.
                        // For example, a prepaid engagement, or a postpaid one without an msisdn,
                        // goes to the else branch with an empty benefits list.
                        getAvailableDoubleData(details.msisdn)
                            .onErrorReturn {
                                // A failed lookup falls back to no benefits
                                Timber.e(it)
                                // Because of this fallback, a failed benefits call cannot fail the
                                // whole fetch.
                                emptyList()
                            }
                            .map { benefits -> FetchedData(details, response, benefits) }
                    } else {
                        // No benefits lookup is made here, so this path completes with only two
                        // remote calls.
                        Single.just(FetchedData(details, response, emptyList()))
                    }
                }).defaultSchedulers()
            .doOnError { error ->
                _viewState.update {
                    // doOnError runs before the error consumer below. A failure therefore ends
                    // with loading false and also with state ERROR.
                    it.copy(
                        loading = false,
                    )
                }
                Timber.e(error)
            }
            .subscribe({ (details, response, benefits) ->
                msisdn = details.msisdn
                // The fields are filled before updateMapper so that sections come from this fetch.
                // SUCCESS is set in a separate update afterwards.
                subscription = response
                engagementDetails = details
                fmcCandidates = benefits
                updateMapper()
                _viewState.update {
                    it.copy(
                        loading = false,
                        state = ISubscriptionViewModel.State.SUCCESS,
                    )
                }
                // The loaded event is tracked on both outcomes. It carries null on success and the
                // error's statement values on failure.
                sendLoadedTrackingEvent()
            }, { error ->
                _viewState.update {
                    it.copy(
                        state = ISubscriptionViewModel.State.ERROR,
                    )
                }
                sendLoadedTrackingEvent(error)
            })
            .addToDisposable()
    }

    /**
     * Feature config is read on every rebuild rather than cached, so sections follow the current
     * config.
     */
    private fun getAppFeatures(): AppFeatures.Engagement? {
        return getAppFeatures.invoke()?.engagement
    }

    /**
     * Links are read at click time. A null config makes openDeepLink do nothing.
     */
    private fun getAppLinks(): AppLinks.Engagement? {
        return this.getAppLinksUseCase()?.engagement
    }

    private fun observeDuo() {
        // Without an engagement id no duo stream is opened, and duo stays null.
        val engagementId = engagementId.takeIf { it.isNotEmpty() } ?: return
        observeDuoUseCase(engagementId).defaultSchedulers()
            .subscribe({ duo ->
                this.duo = duo.orElse(null)
                updateMapper()
            }, { error -> Timber.e(error) })
            .addToDisposable()
    }

    private fun observeOrders() {
        observePlannedChangesUseCase().defaultSchedulers()
            .subscribe({ changes ->
                plannedChanges = changes
                // The list is stored as received and passed unfiltered to the mapper. Before the
                // first successful fetch it is only kept.
                updateMapper()
            }, { error -> Timber.e(error) })
            .addToDisposable()
    }

    private fun openDeepLink(targetUrl: String?) {
        if (!targetUrl.isNullOrEmpty()) {
            // A null or empty URL is ignored without any event. For example, a missing
            // abroadPricesUrl leads to no navigation.
            postEvent(UiEvent.OpenBrowser(targetUrl))
        }
    }

    private fun sendLoadedTrackingEvent(error: Throwable? = null) {
        trackFlow(PricePlanFlow.detailLoaded(error?.toErrorStatementValues()))
    }

    private fun sendNavigationEvent(route: ISubscriptionViewModel.Navigation) =
        postEvent(UiEvent.Navigate(route))

    /**
     * Rebuilds sections only when both details and subscription are non-null. fmcCandidates stays
     * null until a fetch succeeds, and the mapper receives it as null.
     */
    private fun updateMapper() {
        engagementDetails?.let { details ->
            subscription?.let { response ->
                _viewState.update {
                    it.copy(
                        sections = mapper.mapSections(
                            details,
                            response,
                            isOwner,
                            plannedChanges,
                            fmcCandidates,
                            getAppFeatures(),
                            duo,
                        )
                    )
                }
            }
        }
    }

    @Deprecated("")
    override fun onCancelDuoClicked() {
        // Clears the confirmation event raised by the DuoRemove click before any check, so it does
        // not reappear even if the method returns early.
        _viewState.update {
            it.copy(event = ISubscriptionViewModel.Event.None)
        }
        val duoItem = duo?.connectedCustomer ?: return
        val assetId = duoItem.assetId
        val referenceNumber = duoItem.referenceId
        // With no connected customer the method returns silently. When it has a customer but an id
        // is empty, the user sees an Error sheet and the cancel service is not called.
        if (assetId.isNullOrEmpty() || referenceNumber.isNullOrEmpty()) {
            Timber.w("onCancelDuoClicked: assetId or referenceId is empty")
            _viewState.update {
                it.copy(
                    sheet = ISubscriptionViewModel.Sheet.Error(
                        "assetId or referenceId is empty"
                    )
                )
            }
            return
        }

        (cancelDuoUseCase(assetId)
                .andThen(
                    getDuoUseCase(assetId).ignoreElement()
                )
                .delay(2000, TimeUnit.MILLISECONDS)).defaultSchedulers()
            .doOnSubscribe {
                // This sheet is set when the chain is subscribed: cancel, then reload the duo for
                // the same asset, then wait 2000 ms. The Loading sheet therefore covers the whole
                // sequence, including the delay.
                _viewState.update { state ->
                    state.copy(
                        sheet = ISubscriptionViewModel.Sheet.Loading,
                    )
                }
            }
            .subscribe({
                _viewState.update {
                    it.copy(
                        sheet = ISubscriptionViewModel.Sheet.DuoRemoveSuccess,
                    )
                }
            }, { error ->
                Timber.e(error)
                _viewState.update {
                    it.copy(
                        sheet = ISubscriptionViewModel.Sheet.Error(error.message.orEmpty()),
                    )
                }
            })
            .addToDisposable()
    }

    /**
     * Holds the three fetch results together so the success consumer can destructure them in one
     * lambda.
     */
    data class FetchedData(
        val details: EngagementDetails,
        val subscription: SubscriptionInformationResponse,
        val benefits: List<FmcCandidate>,
    )

    override fun onClick(actionClick: IClickAction) {
        when (actionClick) {
            // ChangeSubscription and ChangeToSubscription lead to the same destination and differ
            // only in the prepaid flag, false here and true below.
            ISubscriptionViewModel.ClickAction.ChangeSubscription ->
                sendNavigationEvent(
                    ISubscriptionViewModel.Navigation.SelectSubscription(
                        engagmentId = engagementId,
                        prepaid = false,
                    )
                )

            ISubscriptionViewModel.ClickAction.ChangeToSubscription ->
                sendNavigationEvent(
                    ISubscriptionViewModel.Navigation.SelectSubscription(
                        engagmentId = engagementId,
                        prepaid = true,
                    )
                )

            is ISubscriptionViewModel.ClickAction.DoubleSurf ->
                sendNavigationEvent(
                    ISubscriptionViewModel.Navigation.TransferDoubleData(
                        msisdn = actionClick.msisdn,
                        after = actionClick.after,
                        before = actionClick.before,
                    )
                )

            // Both the postpaid and prepaid abroad-price actions open the same abroadPricesUrl.
            ISubscriptionViewModel.ClickAction.PostpaidAbroadPrices ->
                openDeepLink(getAppLinks()?.abroadPricesUrl)

            ISubscriptionViewModel.ClickAction.PrepaidAbroadPrices ->
                openDeepLink(getAppLinks()?.abroadPricesUrl)

            // Only raises the confirmation event. The cancellation itself runs in
            // onCancelDuoClicked.
            ISubscriptionViewModel.ClickAction.DuoRemove ->
                _viewState.update {
                    it.copy(event = ISubscriptionViewModel.Event.DuoRemoveConfirm)
                }

            // Before the first successful fetch msisdn is null, so an empty string is passed
            // instead.
            ISubscriptionViewModel.ClickAction.DuoInvite ->
                sendNavigationEvent(
                    ISubscriptionViewModel.Navigation.DuoInvite(
                        engagementId = engagementId,
                        msisdn = msisdn.orEmpty(),
                    )
                )
        }
    }

    /**
     * Resets the one-shot event so the UI does not handle the same event again.
     */
    override fun onEventConsumed() {
        _viewState.update {
            it.copy(event = ISubscriptionViewModel.Event.None)
        }
    }

    override fun onNewDuoClicked() {
        sendNavigationEvent(
            ISubscriptionViewModel.Navigation.DuoInvite(
                engagementId = engagementId,
                msisdn = msisdn.orEmpty(),
            )
        )
    }

    /**
     * Resets the sheet to None after a loading, success or error sheet has been shown.
     */
    override fun onSheetDismissed() {
        _viewState.update {
            it.copy(sheet = ISubscriptionViewModel.Sheet.None)
        }
    }

    /**
     * Only sets the flag and does not refetch. The next fetchData clears the flag again.
     */
    override fun onTransferDoubleDataCompleted() {
        _viewState.update {
            it.copy(
                invalidated = true,
            )
        }
    }

    /**
     * Uses the default skipCache = true, so cached engagement details are bypassed.
     */
    override fun refresh() = fetchData()

    /**
     * Reports a fixed screen name together with the current top-level name.
     */
    override fun trackScreen() {
        trackScreen.invoke(ScreenView(name = "priceplan_detail", topLevelName = getTopLevelScreenName()))
    }
}
