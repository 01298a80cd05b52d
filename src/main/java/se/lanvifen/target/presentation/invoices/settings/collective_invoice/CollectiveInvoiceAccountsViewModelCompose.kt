/*
 * Fake model used by the screen preview. It fills the view state with two fixed accounts and
 * preselects the first one, so the preview shows a checked row and an enabled Save button. Every
 * callback is an empty no-op, so taps in the preview never change the state. The remaining
 * properties are getters that build a new constant object on each access, so their values never
 * change.
 */
package se.lanvifen.target.presentation.invoices.settings.collective_invoice

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.State
import se.lanvifen.target.data.remote.models.invoices.Account
import se.lanvifen.target.presentation.base.TopBarActions
import se.lanvifen.target.presentation.base.events.BaseEvent

class CollectiveInvoiceAccountsViewModelCompose : ICollectiveInvoiceAccountsViewModel {

    private val _viewState =
        MutableStateFlow(ICollectiveInvoiceAccountsViewModel.ViewState())
    override val viewState: StateFlow<ICollectiveInvoiceAccountsViewModel.ViewState>
        get() = _viewState.asStateFlow()

    /**
     * The preselected account repeats the first entry. The screen compares by accountId, so the
     * first row shows as checked even though this is a separate instance.
     */
    init {
        _viewState.update {
            it.copy(
                accounts = listOf(
                    Account(
                        "1728364",
                        "Testaddress 1, 11243 Stockholm",
                        listOf("Fastpris 275 Senior", "Bredband 250/250"),
                        null
                    ),
                    Account(
                        "1728300",
                        "Testaddress 2, 11243 Stockholm",
                        listOf("Mobilabonnemang 2GB", "Bredband 100/100"),
                        null
                    )
                ),
                selectedAccount = Account(
                    "1728364",
                    "Testaddress 1, 11243 Stockholm",
                    listOf("Fastpris 275 Senior", "Bredband 250/250"),
                    null
                )
            )
        }
    }

    /**
     * With no state update here, tapping another row in the preview leaves the first row selected.
     */
    override fun onSelect(account: Account) {
        // No implementation needed
    }

    /**
     * No navigation event is posted, so Save in the preview has no effect.
     */
    override fun onSave() {
        // No implementation needed
    }

    override fun onStart() {
        // No implementation needed
    }

    override fun onResume() {
        // No implementation needed
    }

    override fun onPause() {
        // No implementation needed
    }

    override fun onStop() {
        // No implementation needed
    }

    /**
     * Each access returns a new State holding the same fixed title, so it never changes.
     */
    override val screenName: State<String>
        get() = mutableStateOf("Fakturakonto")

    override val fullScreenLoaderVisible: State<Boolean>
        get() = mutableStateOf(false)

    override val topBarActions: State<TopBarActions>
        get() = mutableStateOf(TopBarActions())

    /**
     * Each access creates a new, empty flow, so collectors of eventFlow never receive an event.
     */
    override val eventFlow: SharedFlow<BaseEvent>
        get() = MutableSharedFlow()

    /**
     * Tracking calls are no-ops, so previews send no analytics.
     */
    override fun trackScreen() {
        // No implementation needed
    }

    override fun trackAuthorized() {
        // No implementation needed
    }

    override fun trackWidgetInstalled() {
        // No implementation needed
    }

    override fun setDarkMode(isDarkMode: Boolean) {
        // No implementation needed
    }

    override fun setInstallationId(installationId: String) {
        // No implementation needed
    }
}
