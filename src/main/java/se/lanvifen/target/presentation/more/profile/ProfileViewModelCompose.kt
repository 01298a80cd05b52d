/*
 * Supplies a fixed implementation of IProfileViewModel that needs only a Context. At construction
 * it reads the customer overview from MockedData and publishes it with state SUCCESS, leaving the
 * other ViewState fields at their defaults. The other members return constant values and the
 * action methods do nothing, so the state never changes after init.
 */
package se.lanvifen.target.presentation.more.profile

import android.content.Context
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import se.lanvifen.target.domain.repository.MockedData
import se.lanvifen.target.presentation.base.TopBarActions
import se.lanvifen.target.presentation.base.events.UiEvent

class ProfileViewModelCompose(context: Context) : IProfileViewModel {
    private val mockedData = MockedData(context)

    private val _viewState = MutableStateFlow(IProfileViewModel.ViewState())
    override val viewState: StateFlow<IProfileViewModel.ViewState> = _viewState.asStateFlow()

    /**
     * Each read returns a newly created flow, and nothing in this class emits into it.
     */
    override val eventFlow: SharedFlow<UiEvent>
        get() = MutableSharedFlow()

    /**
     * Like topBarActions, this getter creates a new State object on every read, holding a fixed
     * value.
     */
    override val screenName: State<String>
        get() = mutableStateOf("More Screen")

    override val topBarActions: State<TopBarActions>
        get() = mutableStateOf(TopBarActions())

    init {
        val customerOverview = mockedData.settings.customerOverview
        _viewState.update {
            it.copy(
                state = IProfileViewModel.State.SUCCESS,
                customerOverview = customerOverview
            )
        }
    }

    override fun refresh() {
    }

    override fun cardsClicked() {
    }

    override fun numbersClicked() {
    }

    override fun loginClicked() {
    }

    override fun loginDetailsClicked() {
    }

    override fun contactsClicked() {
    }

    override fun integritySettingsClicked() {
    }

    override fun removeAccountClicked() {
    }

}
