/*
 * Lets the user pick how invoices for one account are delivered: by email, by e-invoice through a
 * bank, or on paper. At creation it reads the account, screen name and collective flag from the
 * saved state, then subscribes to engagements and loads the bank list, all feeding one ViewState
 * held in a StateFlow. The dialogs edit a draft (emailInput, selectedBank) that is only copied to
 * the committed value (savedEmail, savedBank) when closed with save. After each selection or
 * dialog close the button state is recomputed. The change action then either calls one of the
 * three enable use cases, showing a Loading sheet followed by a success or error sheet, or, for a
 * parent collective invoice, navigates onward with the chosen method.
 */
package se.lanvifen.target.presentation.invoices.settings.invoice_dispatch

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import java.util.regex.Pattern
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import se.lanvifen.target.R
import se.lanvifen.target.analytics.core.ScreenView
import se.lanvifen.target.analytics.extensions.toErrorStatementValues
import se.lanvifen.target.analytics.flow.invoice.settings.InvoiceSettingsFlow
import se.lanvifen.target.analytics.use_case.GetTopLevelScreenNameUseCase
import se.lanvifen.target.analytics.use_case.TrackFlowUseCase
import se.lanvifen.target.analytics.use_case.TrackScreenUseCase
import se.lanvifen.target.data.remote.models.invoices.BankModel
import se.lanvifen.target.data.remote.models.invoices.EmailDeliveryMethodRequest
import se.lanvifen.target.data.remote.models.invoices.Invoice.DeliveryMethod
import se.lanvifen.target.data.repository.BrandRepository
import se.lanvifen.target.domain.use_case.invoice.settings.EnableEInvoiceDeliveryMethodUseCase
import se.lanvifen.target.domain.use_case.invoice.settings.EnableEmailDeliveryMethodUseCase
import se.lanvifen.target.domain.use_case.invoice.settings.EnablePaperInvoiceDeliveryMethodUseCase
import se.lanvifen.target.domain.use_case.invoice.settings.GetBanksUseCase
import se.lanvifen.target.domain.use_case.invoice.settings.GetEngagementsUseCase
import se.lanvifen.target.domain.use_case.invoice.settings.ObserveEngagementsUseCase
import se.lanvifen.target.domain.use_case.session.ObserveSessionStateUseCase
import se.lanvifen.target.presentation.base.SessionViewModel
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.presentation.customer.engagement.components.click_actions.IClickAction
import se.lanvifen.target.presentation.invoices.settings.invoice_dispatch.IInvoiceDispatchViewModel.ClickAction
import se.lanvifen.target.refactor.defaultSchedulers
import timber.log.Timber

/**
 * Rx subscriptions are handed to addDisposable or addToDisposable from SessionViewModel, and
 * screen navigation goes through its postEvent rather than through viewState.
 */
class InvoiceDispatchViewModel(
    savedStateHandle: SavedStateHandle,
    context: Context,
    private val observeEngagementsUseCase: ObserveEngagementsUseCase,
    private val getEngagementsUseCase: GetEngagementsUseCase,
    private val getBanksUseCase: GetBanksUseCase,
    private val enableEInvoiceDeliveryMethodUseCase: EnableEInvoiceDeliveryMethodUseCase,
    private val enableEmailDeliveryMethodUseCase: EnableEmailDeliveryMethodUseCase,
    private val enablePaperInvoiceDeliveryMethodUseCase: EnablePaperInvoiceDeliveryMethodUseCase,
    private val brandRepository: BrandRepository,
    private val trackScreen: TrackScreenUseCase,
    private val trackFlow: TrackFlowUseCase,
    private val getTopLevelScreenName: GetTopLevelScreenNameUseCase,
    observeSessionState: ObserveSessionStateUseCase
) : SessionViewModel(observeSessionState), IInvoiceDispatchViewModel {

    /**
     * Every change is a copy of the previous ViewState made inside update, so the UI sees one
     * consistent snapshot per change.
     */
    private val _viewState = MutableStateFlow(IInvoiceDispatchViewModel.ViewState())
    override val viewState: StateFlow<IInvoiceDispatchViewModel.ViewState>
        get() = _viewState

    /**
     * Reports the screen as "invoice_dispatch" together with the current top-level screen name.
     */
    override fun trackScreen() {
        trackScreen.invoke(ScreenView("invoice_dispatch", getTopLevelScreenName()))
    }

    /**
     * Falls back to an empty string when the argument is absent. It is the key for every
     * engagement lookup and for all three enable calls.
     */
    private var accountId = savedStateHandle.get<String>("accountId") ?: ""
    /**
     * The pattern comes from a string resource and is compiled once per ViewModel.
     * isValidEmailFormat uses matches(), so the whole input must fit the rule, not just a part of
     * it.
     */
    private val emailRegex = Pattern.compile(context.getString(R.string.email_validation_rule))

    /**
     * Used both as the screen name for the base class and as the analytics label passed to every
     * save tracking call.
     */
    private val _screenName = savedStateHandle.get<String>("screenName") ?: ""

    init {
        setScreenName(_screenName)

        // The brand is read once from the repository's current value and is not observed
        // afterwards. isParentCollectiveInvoice is true only when the argument is exactly true, so
        // a missing or null value gives false.
        _viewState.update {
            it.copy(brand = brandRepository.brand.value,
                isParentCollectiveInvoice = savedStateHandle.get<Boolean>(
                    "isParentCollectiveInvoice"
                ) == true)
        }
        // The two loads run independently and each sets loading to false when it delivers, so the
        // spinner can clear before the other load has finished.
        observeEngagements()
        getBanks()
    }

    /**
     * Uses savedBank, not the draft selectedBank, and sends an empty bank id if none is saved. On
     * success it records the save, raises the one-shot InvoiceDispatchUpdated event and shows the
     * e-invoice success sheet. On failure it records the error values, logs the error and shows an
     * Error sheet carrying the throwable's message, which may be null.
     */
    private fun enableEInvoiceDeliveryMethod(label: String) {
        _viewState.update { it.copy(sheet = IInvoiceDispatchViewModel.Sheet.Loading) }
        val bankId = _viewState.value.savedBank?.bankId
        enableEInvoiceDeliveryMethodUseCase.invoke(accountId, bankId ?: "").defaultSchedulers()
            .subscribe({
                trackFlow.invoke(InvoiceSettingsFlow.save(label))
                _viewState.update {
                    it.copy(event = IInvoiceDispatchViewModel.Event.InvoiceDispatchUpdated,
                        sheet = IInvoiceDispatchViewModel.Sheet.EInvoiceSuccess)
                }

            }, {
                trackFlow.invoke(InvoiceSettingsFlow.save(label, it.toErrorStatementValues()))
                Timber.e(it)
                _viewState.update { state ->
                    state.copy(
                        sheet = IInvoiceDispatchViewModel.Sheet.Error(it.message)
                    )
                }
            })
            .addToDisposable()
    }

    /**
     * Same flow as the e-invoice case, but it sends the committed savedEmail wrapped in a request
     * and shows the email success sheet.
     */
    private fun enableEmailDeliveryMethod(label: String) {
        _viewState.update { it.copy(sheet = IInvoiceDispatchViewModel.Sheet.Loading) }
        enableEmailDeliveryMethodUseCase(
                accountId, EmailDeliveryMethodRequest(_viewState.value.savedEmail)
            ).defaultSchedulers()
            .subscribe({
                trackFlow.invoke(InvoiceSettingsFlow.save(label))
                _viewState.update {
                    it.copy(event = IInvoiceDispatchViewModel.Event.InvoiceDispatchUpdated,
                        sheet = IInvoiceDispatchViewModel.Sheet.EmailSuccess)
                }
            }, {
                trackFlow.invoke(InvoiceSettingsFlow.save(label, it.toErrorStatementValues()))
                Timber.e(it)
                _viewState.update { state ->
                    state.copy(
                        sheet = IInvoiceDispatchViewModel.Sheet.Error(it.message)
                    )
                }
            })
            .addToDisposable()
    }

    /**
     * Same flow again, but only the account id is needed and the paper success sheet is shown.
     */
    private fun enablePaperInvoiceDeliveryMethod(label: String) {
        _viewState.update { it.copy(sheet = IInvoiceDispatchViewModel.Sheet.Loading) }
        enablePaperInvoiceDeliveryMethodUseCase.invoke(accountId).defaultSchedulers()
            .subscribe({
                trackFlow.invoke(InvoiceSettingsFlow.save(label))
                _viewState.update {
                    it.copy(event = IInvoiceDispatchViewModel.Event.InvoiceDispatchUpdated,
                        sheet = IInvoiceDispatchViewModel.Sheet.PaperInvoiceSuccess)
                }
            }, {
                trackFlow.invoke(InvoiceSettingsFlow.save(label, it.toErrorStatementValues()))
                Timber.e(it)
                _viewState.update { state ->
                    state.copy(
                        sheet = IInvoiceDispatchViewModel.Sheet.Error(it.message)
                    )
                }
            })
            .addToDisposable()
    }

    /**
     * Preselects the first bank as the draft selection, or null when the list is null or empty. On
     * failure only the spinner is cleared, so allBanks keeps its earlier value.
     */
    private fun getBanks() {
        _viewState.update { it.copy(loading = true) }
        addDisposable(getBanksUseCase().defaultSchedulers()
            .subscribe({
                // A null items list becomes an empty list for allBanks.
                it.let { model ->
                    _viewState.update {
                        it.copy(
                            loading = false,
                            allBanks = model.items ?: listOf(),
                            selectedBank = model.items?.firstOrNull()
                        )
                    }
                }
            }, {
                Timber.e(it)
                _viewState.update {
                    it.copy(
                        loading = false,
                    )
                }
            })
        )
    }

    private fun isValidEmailFormat(input: String): Boolean {
        return emailRegex.matcher(input).matches()
    }

    /**
     * This stream stays subscribed. Every emission overwrites selectedDeliveryMethod,
     * activeDeliveryMethod, savedEmail and savedBank with the account's current values, so a new
     * emission replaces any unsaved choice the user has made.
     */
    private fun observeEngagements() {
        addDisposable(
            observeEngagementsUseCase().defaultSchedulers()
                .subscribe({
                    it.let { response ->
                        val account = response.getActiveDeliveryMethodForAccount(accountId)
                        _viewState.update {
                            it.copy(
                                loading = false,
                                productNames = response.getProductsNamesForAccount(accountId),
                                selectedDeliveryMethod = account?.currentDeliveryMethod,
                                activeDeliveryMethod = account?.currentDeliveryMethod,
                                savedEmail = account?.emailInvoiceEmail ?: "",
                                savedBank = if (account?.eInvoiceBank.isNullOrEmpty() || account?.eInvoiceBankCode.isNullOrEmpty()) {
                                    // A saved bank exists only when both the bank name and its
                                    // code are non-empty. For example, a name with an empty code
                                    // gives null, so e-invoice then needs a bank to be picked
                                    // again.
                                    null
                                } else {
                                    // The non-null assertions hold because the check above rejects
                                    // null or empty values. The code is passed first, then the
                                    // name.
                                    BankModel(account?.eInvoiceBankCode!!, account.eInvoiceBank!!)
                                },
                                isCollectiveInvoiceActivated = response.hasCollectiveInvoiceActivated()
                            )
                        }
                    }
                }, {
                    Timber.e(it)
                    _viewState.update {
                        it.copy(
                            loading = false
                        )
                    }
                })
        )
    }

    /**
     * Called by the UI after it has handled an event, so the same event is not handled again on
     * the next collection.
     */
    override fun onEventConsumed() {
        _viewState.update { it.copy(event = IInvoiceDispatchViewModel.Event.None) }
    }

    private fun sendNavigationEvent(route: IInvoiceDispatchViewModel.Navigation) {
        postEvent(UiEvent.Navigate(route))
    }

    /**
     * Validation runs on every keystroke. emailError is simply the negation of the regex match,
     * and the log reads the state after the update.
     */
    override fun onEmailChanged(input: String) {
        _viewState.update {
            it.copy(emailInput = input, emailError = !isValidEmailFormat(input))
        }
        Timber.d(
            "Email input: %s, isValid: %s",
            _viewState.value.emailInput,
            _viewState.value.emailError
        )
    }

    /**
     * Saving copies the draft into savedEmail as it stands. Cancelling restores the draft from
     * savedEmail. Both paths hide the dialog and clear the error, then recompute the button
     * because savedEmail may have changed.
     */
    override fun onEmailDialogDismissed(save: Boolean) {
        if (save) {
            _viewState.update {
                it.copy(
                    savedEmail = _viewState.value.emailInput, emailError = false,
                    emailDialogVisible = false
                )
            }
        } else {
            _viewState.update {
                it.copy(emailInput = _viewState.value.savedEmail, emailError = false,
                    emailDialogVisible = false)
            }
        }
        shouldEnableDispatchButton()
    }

    /**
     * Mirrors the email dialog: saving commits selectedBank to savedBank, and cancelling resets
     * the draft to the committed bank, which may be null.
     */
    override fun onBanksDialogDismissed(save: Boolean) {
        if (save) {
            _viewState.update {
                it.copy(
                    savedBank = _viewState.value.selectedBank,
                    banksDialogVisible = false
                )
            }
        } else {
            _viewState.update {
                it.copy(
                    selectedBank = _viewState.value.savedBank,
                    banksDialogVisible = false
                )
            }
        }
        shouldEnableDispatchButton()
    }

    /**
     * Clears only the draft. savedEmail is left as it is until the dialog is closed.
     */
    override fun resetEmailInput() {
        _viewState.update { it.copy(emailInput = "", emailError = false) }
    }

    /**
     * Does nothing for a parent collective invoice.
     */
    override fun refresh() {
        if (!_viewState.value.isParentCollectiveInvoice) {
            _viewState.update { it.copy(loading = true) }
            // Engagements are fetched first, then read once. The result only updates
            // activeDeliveryMethod, so the user's selection and saved email or bank survive a
            // refresh.
            addDisposable(
                getEngagementsUseCase().defaultSchedulers()
                    .andThen(observeEngagementsUseCase().take(1))
                    .subscribe({
                        it.let { response ->
                            Timber.d(response.toString())
                            val account = response.getActiveDeliveryMethodForAccount(accountId)
                            _viewState.update {
                                it.copy(
                                    loading = false,
                                    activeDeliveryMethod = account?.currentDeliveryMethod
                                )
                            }
                        }
                    }, {
                        // On failure the spinner is cleared and the previous activeDeliveryMethod
                        // is kept.
                        _viewState.update { it.copy(loading = false) }
                        Timber.e(it)
                    }
                    ))
        }
    }

    /**
     * Operator precedence groups the last part as (email with a saved address) or (e-invoice with
     * a saved bank) or paper. For example, with EMAIL active and EINVOICE selected but no bank,
     * the result is false. After a bank is saved it becomes true. Choosing PAPER while EMAIL is
     * active is true at once.
     */
    private fun shouldEnableDispatchButton() {
        _viewState.update {
            it.copy(
                enableButton =
                //has a selected delivery method
                _viewState.value.selectedDeliveryMethod != null
                        //delivery method has changed
                        && (_viewState.value.selectedDeliveryMethod != _viewState.value.activeDeliveryMethod)
                        //if email dialog
                        && (_viewState.value.selectedDeliveryMethod == DeliveryMethod.EMAIL_INVOICE
                        && _viewState.value.savedEmail.isNotEmpty()
                        //if e-invoice dialog
                        || _viewState.value.selectedDeliveryMethod == DeliveryMethod.EINVOICE
                        && _viewState.value.savedBank != null
                        //if paper-invoice dialog
                        || _viewState.value.selectedDeliveryMethod == DeliveryMethod.PAPER_INVOICE)

            )
        }

    }

    /**
     * A parent collective invoice that is not yet activated and has a selection does not call any
     * API here. It navigates with the selected method, the saved email and the saved bank id. In
     * every other case, including an activated parent, the matching enable call runs, and a null
     * selection does nothing.
     */
    override fun onChangeDeliveryMethodClicked() {
        val label = _screenName
        if (_viewState.value.isParentCollectiveInvoice && !_viewState.value.isCollectiveInvoiceActivated && _viewState.value.selectedDeliveryMethod != null) {
            sendNavigationEvent(
                IInvoiceDispatchViewModel.Navigation.CollectiveInvoice(
                    _viewState.value.selectedDeliveryMethod!!,
                    email = _viewState.value.savedEmail,
                    bankId = _viewState.value.savedBank?.bankId
                )
            )
        } else {
            when (_viewState.value.selectedDeliveryMethod) {
                DeliveryMethod.EMAIL_INVOICE -> {
                    enableEmailDeliveryMethod(label)
                }

                DeliveryMethod.EINVOICE -> {
                    enableEInvoiceDeliveryMethod(label)
                }

                DeliveryMethod.PAPER_INVOICE -> {
                    enablePaperInvoiceDeliveryMethod(label)
                }

                else -> {}
            }
        }

    }

    /**
     * The button depends on the selection, so it is recomputed right after it changes.
     */
    override fun selectDeliveryMethod(deliveryMethod: DeliveryMethod) {
        _viewState.update { it.copy(selectedDeliveryMethod = deliveryMethod) }
        shouldEnableDispatchButton()
    }

    /**
     * For a parent collective invoice, a non-error sheet leads to navigation with the current
     * selection and the sheet is not reset. An Error sheet, or a non-parent screen, closes the
     * sheet and refreshes when requested. refresh itself does nothing for a parent.
     */
    override fun closeSheet(refreshAfter: Boolean) {
        if (_viewState.value.isParentCollectiveInvoice && _viewState.value.sheet !is IInvoiceDispatchViewModel.Sheet.Error) {
            if (_viewState.value.selectedDeliveryMethod != null) {
                sendNavigationEvent(
                    IInvoiceDispatchViewModel.Navigation.CollectiveInvoice(
                        _viewState.value.selectedDeliveryMethod!!,
                        email = _viewState.value.savedEmail,
                        bankId = _viewState.value.savedBank?.bankId
                    )
                )
            }
        } else {
            _viewState.update { it.copy(sheet = IInvoiceDispatchViewModel.Sheet.None) }
            if (refreshAfter) {
                refresh()
            }
        }
    }

    /**
     * Choosing a bank changes only the draft selectedBank, which is committed in
     * onBanksDialogDismissed. The other two actions only open their dialogs, and any other action
     * is ignored.
     */
    override fun onClick(actionClick: IClickAction) {
        if (actionClick is ClickAction.SelectBankClickAction) {
            _viewState.update {
                it.copy(
                    selectedBank = actionClick.bank,
                )
            }

        } else if (actionClick is ClickAction.EditEmailClickAction) {
            _viewState.update {
                it.copy(
                    emailDialogVisible = true
                )
            }
        } else if (actionClick is ClickAction.ChooseBankClickAction) {
            _viewState.update {
                it.copy(
                    banksDialogVisible = true
                )
            }
        }
    }
}
