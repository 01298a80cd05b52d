/*
 * Hilt-backed view model for the account picker. At construction it reads a screen name and a JSON
 * list of account choices from SavedStateHandle, then parses them into the view state once.
 * onSelect stores the chosen account. onSave turns the current selection into a navigation event
 * posted through the base class. trackScreen reports a fixed screen view name.
 */
package se.lanvifen.target.presentation.invoices.settings.collective_invoice

import com.squareup.moshi.adapter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import se.lanvifen.target.analytics.core.ScreenView
import se.lanvifen.target.analytics.use_case.GetTopLevelScreenNameUseCase
import se.lanvifen.target.analytics.use_case.TrackFlowUseCase
import se.lanvifen.target.analytics.use_case.TrackScreenUseCase
import se.lanvifen.target.data.net.deserialize.T2Moshi
import se.lanvifen.target.data.remote.models.invoices.Account
import se.lanvifen.target.presentation.base.BaseViewModel
import se.lanvifen.target.presentation.base.events.UiEvent
import timber.log.Timber
import androidx.lifecycle.SavedStateHandle

class CollectiveInvoiceAccountsViewModel(
    savedStateHandle: SavedStateHandle,
    private val trackScreen: TrackScreenUseCase,
    private val trackFlow: TrackFlowUseCase,
    private val getTopLevelScreenName: GetTopLevelScreenNameUseCase
) : BaseViewModel(), ICollectiveInvoiceAccountsViewModel {

    private val _viewState = MutableStateFlow(
        value = ICollectiveInvoiceAccountsViewModel.ViewState()
    )
    override val viewState: StateFlow<ICollectiveInvoiceAccountsViewModel.ViewState> =
        _viewState.asStateFlow()

    /**
     * A missing screenName argument falls back to an empty string, which is still passed to
     * setScreenName.
     */
    private val _screenName: String = savedStateHandle["screenName"] ?: ""
    init {
        setScreenName(_screenName)
        val accountsJson: String? = savedStateHandle["accountChoices"]
        // An absent argument, a JSON null, or a parse failure all give null here. A failure is
        // logged with the raw JSON and then treated like no data.
        val accounts: List<Account>? = try {
            accountsJson?.let {
                T2Moshi.moshi.adapter<List<Account>>().fromJson(it)
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed to parse:\n$accountsJson")
            null
        }
        // Only accounts are replaced, so selectedAccount keeps its default. orEmpty turns null
        // into an empty list, which gives a screen with no rows and a disabled Save button.
        _viewState.update {
            it.copy(
                accounts = accounts.orEmpty()
            )
        }
    }

    private fun sendNavigationEvent(destination: ICollectiveInvoiceAccountsViewModel.Navigation) {
        postEvent(UiEvent.Navigate(destination))
    }

    /**
     * With no selection nothing is posted, so Save does nothing rather than navigating without an
     * account.
     */
    override fun onSave() {
        val account = viewState.value.selectedAccount
        if (account != null) {
            sendNavigationEvent(
                ICollectiveInvoiceAccountsViewModel.Navigation.CollectiveInvoice(account)
            )
        }
    }

    /**
     * Replaces any previous selection; selecting the same account again just stores it again.
     */
    override fun onSelect(account: Account) {
        _viewState.update {
            it.copy(
                selectedAccount = account
            )
        }
    }

    /**
     * The name is fixed, while topLevelName is computed by the use case each time tracking runs.
     */
    override fun trackScreen() {
        trackScreen.invoke(
            ScreenView(
                name = "invoice_address",
                topLevelName = getTopLevelScreenName()
            )
        )
    }
}
