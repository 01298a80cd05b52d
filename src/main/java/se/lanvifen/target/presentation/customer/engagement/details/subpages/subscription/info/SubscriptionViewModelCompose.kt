package se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.info

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import se.lanvifen.target.data.repository.BrandRepository
import se.lanvifen.target.domain.repository.MockedData
import se.lanvifen.target.domain.repository.brand.BrandRepositoryImpl
import se.lanvifen.target.presentation.base.TopBarActions
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction
import kotlinx.coroutines.flow.SharedFlow
import se.lanvifen.target.presentation.base.events.BaseEvent

/**
 * All content comes from mocked data and a brand repository fixed to the stage environment. Every
 * action and tracking call does nothing.
 */
class SubscriptionViewModelCompose(context: Context) : ISubscriptionViewModel {
    private val _viewState = MutableStateFlow(ISubscriptionViewModel.ViewState())
    override val viewState = _viewState.asStateFlow()
    
    private val mockedData = MockedData(context)
    
    private val mapper = SubscriptionMapper(
        context,
        BrandRepositoryImpl(
            BrandRepository.Brand.TELE2,
            BrandRepository.Environment.STAGE,
            BrandRepository.Client.TELE2,
            BrandRepository.ClientType.USER_DEFAULT
        )
    )

    /**
     * Sections are mapped once, at construction, with dark mode forced on. The state goes straight
     * to SUCCESS, and refresh never changes it.
     */
    init {
        // Generate content using the mapper
        val sections = mapper.mapSections(
            engagement = mockedData.engagements.prepaidDetails,
            subscriptionInfo = mockedData.engagements.subscriptionInformation,
            isDarkMode = true,
            appFeatures = mockedData.appFeatures.appFeatures.engagement
        )

        _viewState.update {
            it.copy(
                sections = sections,
                state = ISubscriptionViewModel.State.SUCCESS
            )
        }
    }

    /**
     * Each read of this getter, and of eventFlow and screenName below, creates a new instance.
     * Nothing emitted on one instance reaches collectors of another.
     */
    override val topBarActions get() = mutableStateOf(TopBarActions())

    override fun refresh() {}

    override fun trackScreen() {}
    override fun trackAuthorized() {}
    override fun trackWidgetInstalled() {}
    override fun setDarkMode(isDarkMode: Boolean) {}
    override fun setInstallationId(installationId: String) {}

    override fun onNewDuoClicked() {}
    override fun onCancelDuoClicked() {}
    override fun onSheetDismissed() {}
    override fun onTransferDoubleDataCompleted() {}
    override fun onEventConsumed() {}
    
    override fun onClick(actionClick: IClickAction) {}

    override val eventFlow: SharedFlow<BaseEvent> get() = MutableSharedFlow()
    override val screenName get() = mutableStateOf("")
}
