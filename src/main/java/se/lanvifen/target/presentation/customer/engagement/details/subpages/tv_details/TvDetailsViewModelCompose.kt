package se.lanvifen.target.presentation.customer.engagement.details.subpages.tv_details

import android.content.Context

import kotlinx.coroutines.flow.StateFlow as c1_2
import kotlinx.coroutines.flow.MutableStateFlow as o0_2
import fl.q0_2
import kotlinx.coroutines.flow.SharedFlow as r0_2
import fl.v0_2

import g1.c_2
import androidx.compose.runtime.State as q2_2

import se.lanvifen.target.data.repository.BrandRepository
import se.lanvifen.target.domain.repository.MockedData
import se.lanvifen.target.domain.repository.brand.BrandRepositoryImpl
import se.lanvifen.target.presentation.base.TopBarActions
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import se.lanvifen.target.presentation.base.events.BaseEvent

/**
 * This variant fills its state from MockedData with a fixed brand setup, without a use case or
 * session.
 */
internal class TvDetailsViewModelCompose(context: Context) : ITvDetailsViewModel {
    private val _viewState: o0_2<ViewState> = v0_2.c(ViewState())
    override val viewState: c1_2<ViewState>
        get() = q0_2(_viewState)

    override fun onEventConsumed() {}

    private val mockedData = MockedData(context)
    /**
     * The brand is fixed to TELE2 on STAGE, so the mapped sections always use the same brand
     * settings.
     */
    private val mapper = TvDetailsMapper(
        context,
        BrandRepositoryImpl(
            BrandRepository.Brand.TELE2,
            BrandRepository.Environment.STAGE,
            BrandRepository.Client.TELE2,
            BrandRepository.ClientType.USER_DEFAULT
        )
    )

    /**
     * The state is filled once at construction and set straight to SUCCESS; refresh() never
     * reloads it.
     */
    init {
        val details = mockedData.engagements.tvDetails
        do {
            val value = _viewState.value
        } while (!_viewState.h(value, value.copy(state = State.SUCCESS, views = mapper.mapSections(details))))
    }
    /**
     * The screen name and top bar actions are constant values.
     */
    override val screenName: q2_2<String>
        get() = c_2.t("Tv Standard")
    override val topBarActions: q2_2<TopBarActions>
        get() = c_2.t(TopBarActions())
    /**
     * Refresh, click, tracking and settings calls have no effect in this variant.
     */
    override fun refresh() {}
    override fun onClick(actionClick: IClickAction) {}
    override val eventFlow: SharedFlow<BaseEvent>
        get() = MutableSharedFlow()
    override fun trackScreen() {}
    override fun trackAuthorized() {}
    override fun trackWidgetInstalled() {}
    override fun setInstallationId(installationId: String) {}
    override fun setDarkMode(isDarkMode: Boolean) {}
}
