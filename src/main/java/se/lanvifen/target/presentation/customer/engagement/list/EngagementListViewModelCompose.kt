/*
 * Builds a fixed engagement list screen state from MockedData once, at construction, and publishes
 * it through a read-only state flow. The init block maps engagement, family, hardware, banner and
 * campaign data with ListMapper, adds two hand-built SIM cards and one collection discount, and
 * writes the combined ViewState in a single assignment. The feature toggles and duo list passed to
 * the mappers are read from the same MockedData through getters. Every interface callback has an
 * empty body, so the state never changes after init.
 */
package se.lanvifen.target.presentation.customer.engagement.list

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import java.util.ArrayList
import java.util.Date
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import se.lanvifen.target.data.local.entities.config.AppFeatures
import se.lanvifen.target.data.local.entities.customer.simcards.SimCard
import se.lanvifen.target.data.remote.models.loyalty.duo.DuoResponseModel
import se.lanvifen.target.data.remote.models.loyalty.fmc.FmcDiscount
import se.lanvifen.target.data.util.extensions.add
import se.lanvifen.target.domain.model.banner.toBanners
import se.lanvifen.target.domain.repository.MockedData
import se.lanvifen.target.presentation.base.TopBarActions
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction
import se.lanvifen.target.presentation.customer.engagement.components.compose_actions.IComposedAction
import kotlinx.coroutines.flow.SharedFlow
import se.lanvifen.target.presentation.base.events.BaseEvent

class EngagementListViewModelCompose(context: Context) : IEngagementListViewModel {

    /**
     * Must be declared before init, because init reads it directly and through the appFeatures and
     * duos getters, which read it again on every call.
     */
    private val mockedData = MockedData(context)
    private val listMapper = ListMapper(context)
    /**
     * Holds the screen's only ViewState; it starts as the default ViewState and is replaced once,
     * at the end of init.
     */
    private val engagementData = MutableStateFlow(IEngagementListViewModel.ViewState())

    /**
     * Gives a read-only view of engagementData; it has to stay below engagementData because
     * property initializers run in declaration order.
     */
    override var viewState: StateFlow<IEngagementListViewModel.ViewState> = engagementData.asStateFlow()

    // Public properties and methods
    override val topBarActions
        get() = mutableStateOf(TopBarActions())

    override val screenName
        get() = mutableStateOf("")

    init {
        // The same engagement object feeds the other, hardware and family card mappers.
        val engagement = mockedData.engagements.engagement

        val postpaidCards = ArrayList(
            listMapper.mapOtherCards(
                engagement,
                featureToggles = appFeatures,
                duos = duos
            )
        )

        val hardwareCards = ArrayList(listMapper.mapHardwareCards(engagement))

        // Two entries built from a default SimCard: the first is active and carries device info,
        // the second needs activation and has none; apart from msisdn, status and device info,
        // their fields are identical.
        val simCards = listOf(
            SimCard().copy(
                pin1 = "0000",
                pin2 = "3113",
                puk2 = "51094505",
                puk1 = "81038057",
                imsi = "240078700100555",
                iccid = "89462048027001005555",
                msisdn = "46700000001",
                type = SimCard.SimCardType.MAIN,
                status = SimCard.SimCardStatus.ACTIVE,
                deviceInfo = SimCard.DeviceInfo(
                    "Samsung",
                    "SM-G900F",
                    "353032115277960"
                )
            ),
            SimCard().copy(
                pin1 = "0000",
                pin2 = "3113",
                puk2 = "51094505",
                puk1 = "81038057",
                imsi = "240078700100555",
                iccid = "89462048027001005555",
                msisdn = "46700000002",
                type = SimCard.SimCardType.MAIN,
                status = SimCard.SimCardStatus.ACTIVATION_REQUIRED
            )
        )

        // The discount starts now and ends at the date returned by the add extension called with
        // 2; both VAT amounts are set directly and are not computed from each other.
        val fmcDiscount = FmcDiscount(
            start = Date(),
            end = Date().add(2),
            discountAmountIncVAT = 100,
            discountAmountExcVAT = 80,
            invoiceText = "Invoice Text",
            products = listOf("Product 1",  "Product 2")
        )

        // The state is always SUCCESS, so this class never shows a loading or error state.
        val state = IEngagementListViewModel.State.SUCCESS
        val familyCards = listMapper.mapFamilyCards(engagement, featureToggles = appFeatures, duos = duos)
        val fmcCards = listMapper.mapCollectionDiscountCards(fmcDiscount, "https://www.example.com/")
        val campaignCards = listMapper.mapCampaignCards(mockedData.campaigns.campaigns.items)
        val bannerCards = listMapper.mapBannerCards(mockedData.banners.marketingMaterial.toBanners())

        // The collection discount cards go into the discounts field. Sections not listed here keep
        // their defaults.
        engagementData.value = IEngagementListViewModel.ViewState(
            banners = bannerCards,
            family = familyCards,
            other = postpaidCards,
            hardware = hardwareCards,
            discounts = fmcCards,
            campaigns = campaignCards,
            state = state,
            eSims = simCards
        )
    }

    override val eventFlow: SharedFlow<BaseEvent>
        get() = MutableSharedFlow()

    /**
     * This override and the ones after it do nothing, so the state written in init is the only
     * state this class ever publishes.
     */
    override fun onPause() {}

    override fun onClicked(card: IEngagementListViewModel.Card) {
    }

    override fun onClick(actionClick: IClickAction) {
    }

    override fun onResume() {}

    override fun onStart() {}

    override fun onStop() {}

    override fun refresh(skipCache: Boolean) {}

    override fun trackScreen() {}

    override fun activateESimButtonClicked(simCard: SimCard) {}

    override fun addProductClicked() {}

    override fun trackWidgetInstalled() {}

    override fun trackAuthorized() {}

    override fun setDarkMode(isDarkMode: Boolean) {}

    override fun setInstallationId(installationId: String) {}

    override fun loginClicked() {}

    override fun onComposed(composedAction: IComposedAction) {
    }

    // Private properties and methods
    private val appFeatures: AppFeatures.Engagement?
        get() = mockedData.appFeatures.appFeatures.engagement

    /**
     * Wraps the single duo from MockedData in a one-element list, built again on each read.
     */
    private val duos: List<DuoResponseModel>
        get() = listOf(mockedData.duo.duo)
}
