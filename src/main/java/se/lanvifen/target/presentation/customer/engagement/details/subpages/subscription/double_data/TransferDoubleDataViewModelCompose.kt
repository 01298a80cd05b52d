/*
 * Supplies a fixed preview state for the transfer screen without any use cases: on creation it
 * maps the mocked loyalty candidates into sections and marks the state SUCCESS. Every user
 * callback is empty, so the view never changes after that.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.double_data

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import se.lanvifen.target.domain.repository.MockedData
import se.lanvifen.target.presentation.base.TopBarActions
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction

class TransferDoubleDataViewModelCompose(
    context: Context,
) : ITransferDoubleDataViewModel {

    private val _viewState = MutableStateFlow(ITransferDoubleDataViewModel.ViewState())
    private val mockedData: MockedData = MockedData(context)
    private val doubleDataMapper: DoubleDataMapper = DoubleDataMapper(context)

    init {
        // Preview state built from mocked loyalty data
        val rawCandidates = mockedData.loyalty.availableCandidates ?: listOf()
        // Missing candidates become an empty list, and the mapper gets no msisdn or toAssetId, so
        // viewState's fromAssetId and toAssetId are never set here.
        _viewState.update {
            it.copy(
                state = ITransferDoubleDataViewModel.State.SUCCESS,
                sections = doubleDataMapper.mapSections(
                    benefits = rawCandidates,
                    before = "20 GB",
                    after = "40 GB",
                )
            )
        }
    }

    /**
     * Each read builds a fresh flow that nothing emits to, so no navigation or other event comes
     * from this model.
     */
    override val eventFlow get() = MutableSharedFlow<UiEvent>()
    override val viewState: StateFlow<ITransferDoubleDataViewModel.ViewState>
        get() = _viewState.asStateFlow()
    /**
     * Also rebuilt on each read, holding an empty screen name and default top-bar actions.
     */
    override val screenName get() = mutableStateOf("")
    override val topBarActions get() = mutableStateOf(TopBarActions())

    /**
     * Callbacks do nothing, so taps in a preview leave the state as built in init.
     */
    override fun onBenefitTransferClicked() {

    }

    override fun onClick(actionClick: IClickAction) {

    }

    override fun onErrorClicked() {

    }

    override fun onErrorDismissed() {

    }

    override fun onEventConsumed() {

    }

    override fun onSelectSheetDismissed() {

    }

    override fun reload() {

    }
}
