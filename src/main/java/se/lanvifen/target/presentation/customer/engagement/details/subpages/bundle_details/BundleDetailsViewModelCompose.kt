package se.lanvifen.target.presentation.customer.engagement.details.subpages.bundle_details

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import se.lanvifen.target.data.repository.BrandRepository
import se.lanvifen.target.domain.repository.MockedData
import se.lanvifen.target.domain.repository.brand.BrandRepositoryImpl
import se.lanvifen.target.presentation.base.TopBarActions
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction
import kotlinx.coroutines.flow.SharedFlow
import se.lanvifen.target.presentation.base.events.BaseEvent

// Preview view model filled with mocked broadband data.
class BundleDetailsViewModelCompose(context: Context) : IBundleDetailsViewModel {
    private val _viewState: MutableStateFlow<ViewState> = MutableStateFlow(ViewState())
    override val viewState: StateFlow<ViewState> = _viewState.asStateFlow()
    private val mockedData = MockedData(context)

    /**
     * The mapper gets a fixed stage brand configuration so the preview needs no injected
     * dependencies.
     */
    private val mapper = BundleDetailsMapper(
        context,
        brandRepository = BrandRepositoryImpl(
            BrandRepository.Brand.TELE2,
            BrandRepository.Environment.STAGE,
            BrandRepository.Client.TELE2,
            BrandRepository.ClientType.USER_DEFAULT
        )
    )

    init {
        // Sections are filled during construction, so the preview starts in SUCCESS and never
        // shows a loading phase.
        val details = mockedData.engagements.broadbandDetails
        _viewState.update {
            it.copy(
                state = State.SUCCESS,
                sections = mapper.mapSections(details, "Flexibel 300")
            )
        }
    }

    /**
     * Nothing to reload because the mocked data is fixed.
     */
    override fun refresh() {
    }

    /**
     * Each read builds a new instance, so a value emitted through one read is not seen by a later
     * one. The same holds for screenName and topBarActions.
     */
    override val eventFlow: SharedFlow<BaseEvent>
        get() = MutableSharedFlow()
    override val screenName
        get() = mutableStateOf("")
    override val topBarActions
        get() = mutableStateOf(TopBarActions())
    override fun onEventConsumed() {
    }

    override fun onClick(actionClick: IClickAction) {
    }
}
