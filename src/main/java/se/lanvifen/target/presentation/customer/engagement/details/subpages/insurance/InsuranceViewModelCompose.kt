package se.lanvifen.target.presentation.customer.engagement.details.subpages.insurance

import android.content.Context
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import java.util.Date
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import se.lanvifen.target.domain.repository.MockedData
import se.lanvifen.target.presentation.base.TopBarActions
import kotlinx.coroutines.flow.SharedFlow
import se.lanvifen.target.presentation.base.events.BaseEvent

class InsuranceViewModelCompose(context: Context) : IInsuranceViewModel {
    private val _viewState = MutableStateFlow(IInsuranceViewModel.ViewState())
    override val eventFlow: SharedFlow<BaseEvent>
        get() = MutableSharedFlow()

    override fun refresh() {

    }

    override fun showTermsClicked() {

    }

    override fun onSheetDismissed() {

    }

    override fun confirmDialogButtonClicked() {

    }

    override fun cancelDialogButtonClicked() {

    }

    override fun doneClicked() {

    }

    override fun cancelInsuranceClicked() {

    }

    override fun closeErrorClicked() {

    }

    override fun onEventConsumed() {

    }

    override val screenName: State<String>
        get() = mutableStateOf("")

    override val topBarActions: State<TopBarActions>
        get() = mutableStateOf(TopBarActions())

    override val viewState: StateFlow<IInsuranceViewModel.ViewState> = _viewState.asStateFlow()
    /**
     * Keep this above the init block: Kotlin runs property initializers and init blocks in
     * declaration order, so init reads mockedData only after it is set.
     */
    private val mockedData = MockedData(context)

    /**
     * Fills the view state once, at construction, from the mocked engagement's hardware details.
     */
    init {
        val engagement = mockedData.engagements
        val details = engagement.hardwareDetails
        val insurance = details.insuranceDetails
        // State is always SUCCESS here, and lastUpdated is the construction time; nothing else in
        // this class writes _viewState.
        _viewState.update {
            it.copy(
                state = IInsuranceViewModel.State.SUCCESS,
                deviceName = details.name,
                insuranceDetails = insurance,
                lastUpdated = Date()
            )
        }
    }

}
