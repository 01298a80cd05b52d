/*
 * Supplies the SIM card detail screen with a fixed, in-memory state instead of loaded data. On
 * construction it builds one SIM card and an eSIM copy of it that awaits activation. It passes
 * both to SimMapper, together with an empty order, the current date and a prepaid product type.
 * The resulting sections are published once through the view state flow as finished data. Every
 * interface callback is empty, so the state never changes after construction.
 */
package se.lanvifen.target.presentation.simcard.details

import android.content.Context
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import se.lanvifen.target.presentation.base.events.BaseEvent
import java.util.Date
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import se.lanvifen.target.data.local.entities.customer.simcards.SimCard
import se.lanvifen.target.data.local.entities.customer.simcards.SimCard.SimCardStatus
import se.lanvifen.target.data.local.entities.customer.simcards.SimCard.SimCardType
import se.lanvifen.target.data.remote.models.customer.engagements.Type
import se.lanvifen.target.data.remote.models.customer.simcards.Order
import se.lanvifen.target.presentation.base.TopBarActions
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction

class SimCardDetailViewModelCompose(context: Context) : ISimCardDetailViewModel {
    /**
     * Private mutable source behind viewState; only the init block writes to it, starting from the
     * default ViewState.
     */
    private val _viewState = MutableStateFlow(ISimCardDetailViewModel.ViewState())
    override val viewState: StateFlow<ISimCardDetailViewModel.ViewState> =
        _viewState.asStateFlow()
    /**
     * Title, top bar actions and events are constant: each read returns a newly made holder with
     * an empty or default value, and nothing ever emits on the returned event flow.
     */
    override val screenName: State<String>
        get() = mutableStateOf("")
    override val topBarActions: State<TopBarActions>
        get() = mutableStateOf(TopBarActions())
    override val eventFlow: SharedFlow<BaseEvent>
        get() = MutableSharedFlow()
    /**
     * Must stay above the init block, because Kotlin runs property initializers and init blocks in
     * source order; moving init above this line would call mapSections on a mapper that is not yet
     * initialized.
     */
    private val simMapper = SimMapper(context)

    /**
     * The tracking, click, refresh and settings calls are accepted but have no effect, so the
     * sections set in init are the only content the screen ever gets.
     */
    override fun trackWidgetInstalled() {}
    override fun trackScreen() {}
    override fun trackAuthorized() {}
    override fun onClick(actionClick: IClickAction) {}
    override fun onEventConsumed() {}
    override fun refresh() {}
    override fun setDarkMode(isDarkMode: Boolean) {}
    override fun setInstallationId(installationId: String) {}

    // Fills the view state with sample SIM card data.
    init {
        val simCard = SimCard().copy(
            imsi = "240078700100555",
            iccid = "89462048027001005555",
            parentMsisdn = "46701740605",
            eSim = false,
            pin1 = "0000",
            pin2 = "3113",
            puk1 = "51094505",
            puk2 = "81038057",
            type = SimCardType.MAIN,
            status = SimCardStatus.ACTIVE,
            deviceInfo = SimCard.DeviceInfo("Samsung", "SM-G900F", "353032115277960")
        )

        // Shares every field with simCard except eSim and status, so the activation block shows
        // the same parent number and uses the same ICCID.
        val pendingSimCard = simCard.copy(
            eSim = true,
            status = SimCardStatus.ACTIVATION_REQUIRED
        )

        // Date() is the current time, so the expiry row shows today's date; PREPAID makes the
        // order row show its extra info line.
        val data = simMapper.mapSections(
            simCard = simCard,
            order = Order(),
            pendingSimCard = pendingSimCard,
            expireDate = Date(),
            productType = Type.PREPAID
        )

        // Loading off, the DATA state and the sections are set in a single update, so observers
        // never see the sections without the DATA state.
        _viewState.update {
            it.copy(
                loading = false,
                state = ISimCardDetailViewModel.State.DATA,
                sections = data
            )
        }
    }
}
