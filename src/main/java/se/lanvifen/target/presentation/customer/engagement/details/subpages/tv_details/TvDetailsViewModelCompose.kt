/*
 * Supplies a fixed TV details view state built from mocked engagement data instead of a use case.
 * The mapper is created with a hard-coded brand, environment and client configuration. Init maps
 * the mocked TV details into sections once and marks the state as SUCCESS. Every other interface
 * member either does nothing or returns a freshly built default value.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.tv_details

import android.content.Context

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.State as ComposeState

import se.lanvifen.target.data.repository.BrandRepository
import se.lanvifen.target.domain.repository.MockedData
import se.lanvifen.target.domain.repository.brand.BrandRepositoryImpl
import se.lanvifen.target.presentation.base.TopBarActions
import se.lanvifen.target.presentation.customer.engagement.details.subpages.tv_details.ITvDetailsViewModel.State
import se.lanvifen.target.presentation.customer.engagement.details.subpages.tv_details.ITvDetailsViewModel.ViewState
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import se.lanvifen.target.presentation.base.events.BaseEvent

internal class TvDetailsViewModelCompose(context: Context) : ITvDetailsViewModel {
    private val _viewState: MutableStateFlow<ViewState> = MutableStateFlow(ViewState())
    override val viewState: StateFlow<ViewState>
        get() = _viewState.asStateFlow()

    override fun onEventConsumed() {}

    private val mockedData = MockedData(context)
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
     * This block must stay below mockedData and mapper, since Kotlin runs initializers in
     * declaration order and both would still be null here otherwise.
     */
    init {
        val details = mockedData.engagements.tvDetails
        _viewState.update { it.copy(state = State.SUCCESS, sections = mapper.mapSections(details)) }
    }
    /**
     * Each read creates a new state holder, so the title is always the same fixed text.
     */
    override val screenName: ComposeState<String>
        get() = mutableStateOf("Tv Standard")
    override val topBarActions: ComposeState<TopBarActions>
        get() = mutableStateOf(TopBarActions())
    override fun refresh() {}
    override fun onClick(actionClick: IClickAction) {}
    /**
     * A new flow is returned on each read and nothing emits into it, so collectors receive no
     * events.
     */
    override val eventFlow: SharedFlow<BaseEvent>
        get() = MutableSharedFlow()
    override fun trackScreen() {}
    override fun trackAuthorized() {}
    override fun trackWidgetInstalled() {}
    override fun setInstallationId(installationId: String) {}
    override fun setDarkMode(isDarkMode: Boolean) {}
}
