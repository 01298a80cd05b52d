/*
 * Drives the collective invoice settings screen by turning engagement data into one ViewState flow
 * and running the activation request. On the first onStart, load subscribes to the engagements
 * stream and derives from it the main account, the account choices, the products and the
 * activation flag. User choices of account, delivery method, e-mail and bank id are kept in the
 * state. Activation runs first, and its result then starts one of three delivery-method requests
 * chosen by the selected method. The sheet state moves through Loading to Success or Error, and
 * analytics events are sent on load, on initiate and on submit.
 */
package se.lanvifen.target.presentation.invoices.settings.collective_invoice

import se.lanvifen.target.presentation.invoices.settings.collective_invoice.ICollectiveInvoiceViewModel.Navigation
import se.lanvifen.target.presentation.invoices.settings.collective_invoice.ICollectiveInvoiceViewModel.Sheet
import se.lanvifen.target.presentation.invoices.settings.collective_invoice.ICollectiveInvoiceViewModel.ViewState

import androidx.lifecycle.SavedStateHandle

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import se.lanvifen.target.analytics.core.ScreenView
import se.lanvifen.target.analytics.extensions.toErrorStatementValues
import se.lanvifen.target.analytics.flow.invoice.settings.collective_invoice.CollectiveInvoiceFlow
import se.lanvifen.target.analytics.flow.invoice.settings.collective_invoice.values.InvoiceDetailsValues
import se.lanvifen.target.analytics.use_case.GetTopLevelScreenNameUseCase
import se.lanvifen.target.analytics.use_case.TrackFlowUseCase
import se.lanvifen.target.analytics.use_case.TrackScreenUseCase
import se.lanvifen.target.data.remote.models.invoices.Account
import se.lanvifen.target.data.remote.models.invoices.EmailDeliveryMethodRequest
import se.lanvifen.target.data.remote.models.invoices.GetEngagementsResponse
import se.lanvifen.target.data.remote.models.invoices.Invoice
import se.lanvifen.target.domain.use_case.invoice.settings.ActivateCollectiveInvoiceUseCase
import se.lanvifen.target.domain.use_case.invoice.settings.EnableEInvoiceDeliveryMethodUseCase
import se.lanvifen.target.domain.use_case.invoice.settings.EnableEmailDeliveryMethodUseCase
import se.lanvifen.target.domain.use_case.invoice.settings.EnablePaperInvoiceDeliveryMethodUseCase
import se.lanvifen.target.domain.use_case.invoice.settings.GetEngagementsUseCase
import se.lanvifen.target.domain.use_case.invoice.settings.ObserveEngagementsUseCase
import se.lanvifen.target.presentation.base.BaseViewModel
import se.lanvifen.target.presentation.base.LifecycleState
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.refactor.defaultSchedulers

import timber.log.Timber

class CollectiveInvoiceViewModel(
	savedStateHandle: SavedStateHandle,
	private val observeEngagementsUseCase: ObserveEngagementsUseCase,
	private val getEngagementsUseCase: GetEngagementsUseCase,
	private val activateCollectiveInvoiceUseCase: ActivateCollectiveInvoiceUseCase,
	private val enableEInvoiceDeliveryMethodUseCase: EnableEInvoiceDeliveryMethodUseCase,
	private val enableEmailDeliveryMethodUseCase: EnableEmailDeliveryMethodUseCase,
	private val enablePaperInvoiceDeliveryMethodUseCase: EnablePaperInvoiceDeliveryMethodUseCase,
	private val trackFlow: TrackFlowUseCase,
	private val trackScreen: TrackScreenUseCase,
	private val getTopLevelScreenName: GetTopLevelScreenNameUseCase
) : BaseViewModel(), ICollectiveInvoiceViewModel {

	private val _viewState = MutableStateFlow(ViewState())
	override val viewState = _viewState.asStateFlow()

	/**
	 * Read from the saved state under "screenName" and set in init; it becomes an empty string
	 * when the key is absent.
	 */
	private val _screenName: String = savedStateHandle["screenName"] ?: ""
	/**
	 * Holds the last engagements received by load or refresh; while it is still null,
	 * onAccountSelected falls back to an empty nonApplicableProducts list.
	 */
	private var engagements: GetEngagementsResponse? = null
	/**
	 * Makes onStart call load only on the first start, so later starts do not subscribe to the
	 * stream again.
	 */
	private var isLoaded: Boolean = false

	init {
		setScreenName(_screenName)
	}

	override fun trackScreen() {
		trackScreen(ScreenView("collective_invoice", getTopLevelScreenName()))
	}

	override fun onStart() {
		super.onStart()
		if (isLoaded.not()) {
			isLoaded = true
			load()
		}
	}

	override fun onAccountSelected(account: Account) {
		// The non-applicable products come from the last stored engagements, looked up by the new
		// account's id.
		_viewState.update {
			it.copy(
				selectedAccount = account,
				nonApplicableProducts = engagements?.getNonApplicableProductsForCollectiveInvoice(account.accountId) ?: emptyList(),
			)
		}
		// The account's delivery method replaces the current one only when none is chosen yet or
		// the account uses EINVOICE. For example, with EMAIL_INVOICE selected, an EINVOICE account
		// switches the selection to EINVOICE, while an account with any other method leaves
		// EMAIL_INVOICE in place.
		if (_viewState.value.selectedDeliveryMethod == null || account.deliveryMethod == Invoice.DeliveryMethod.EINVOICE) {
			_viewState.update {
				it.copy(
					selectedDeliveryMethod = account.deliveryMethod,
				)
			}
		}
	}

	/**
	 * The sheet is cleared first, and refresh then sets loading while the data is fetched again.
	 */
	override fun closeSheetAndRefresh() {
		_viewState.update { it.copy(sheet = Sheet.None) }
		refresh()
	}

	/**
	 * Unlike load, refresh leaves selectedDeliveryMethod and accountChoices unchanged. It resets
	 * selectedAccount to the main account, and when there is no main account, products becomes
	 * empty rather than falling back to all products.
	 */
	override fun refresh() {
		_viewState.update { it.copy(loading = true) }
		val getEngagementsObservable = getEngagementsUseCase().defaultSchedulers()

		// The fetch must complete before the stored engagements are read once, so what is read
		// after a refresh reflects the fetched data.
		addDisposable(
			getEngagementsObservable.andThen(
				observeEngagementsUseCase().take(1)
			)
				.subscribe({ engagements ->
					Timber.d(engagements.toString())
					// Stored so that a later onAccountSelected can compute the non-applicable
					// products from this data.
					this.engagements = engagements
					val mainAccount = getMainAccount(engagements)
					_viewState.update {
						val isCollectiveInvoiceActivated = engagements.hasCollectiveInvoiceActivated()
						it.copy(
							loading = false,
							selectedAccount = mainAccount,
							collectiveInvoiceActivated = isCollectiveInvoiceActivated,
							products = mainAccount?.products ?: emptyList(),
						)
					}
				}, { error ->
					_viewState.update { it.copy(loading = false) }
					Timber.e(error)
				})
		)
	}

	/**
	 * With no take(1), every emission of the stream runs this handler again. Each one resets
	 * selectedDeliveryMethod and selectedAccount to the main account's values, rebuilds
	 * accountChoices and sends another loaded event.
	 */
	private fun load() {
		_viewState.update { it.copy(loading = true) }
		observeEngagementsUseCase().defaultSchedulers()
			.subscribe(
				{ engagements ->
					this.engagements = engagements
					val mainAccount = getMainAccount(engagements)
					_viewState.update { currentState ->
						val isCollectiveInvoiceActivated = engagements.hasCollectiveInvoiceActivated()
						currentState.copy(
							loading = false,
							selectedDeliveryMethod = mainAccount?.deliveryMethod,
							selectedAccount = mainAccount,
							collectiveInvoiceActivated = isCollectiveInvoiceActivated,
							// Without a main account all products are shown, unless the customer has to choose an account first
							products = mainAccount?.products
								?: if (engagements.collectiveInvoice?.customerMustChoose != true) engagements.getAllProducts() else emptyList(),
							accountChoices = getAccountChoices(engagements)
						)
					}
					trackFlow(
						CollectiveInvoiceFlow
							.loaded()
					)
				},
				{ error ->
					trackFlow(
						CollectiveInvoiceFlow
							.loaded(error.toErrorStatementValues())
					)
					Timber.e(error)
					_viewState.update { it.copy(loading = false) }
				}
			)
			.addToDisposable(LifecycleState.ON_START)
	}

	override fun onActivateCollectiveInvoiceClicked() {
		// The initiate event is sent before the request, using details mapped from the delivery
		// method selected at the time of the click.
		trackFlow(
			CollectiveInvoiceFlow
				.initiate(getInvoiceDetails())
		)
		_viewState.update { it.copy(sheet = Sheet.Loading) }
		// An empty string is sent as the account id when no account is selected.
		activateCollectiveInvoiceUseCase(_viewState.value.selectedAccount?.accountId ?: "").defaultSchedulers()
			.subscribe({ activateCollectiveInvoice ->
				val mainAccountId = activateCollectiveInvoice.mainAccountId ?: ""
				// When the response has no main account id, or no delivery method was chosen, the
				// flow ends in Success without any delivery-method request.
				if (mainAccountId.isEmpty() || viewState.value.selectedDeliveryMethod == null) {
					_viewState.update { it.copy(sheet = Sheet.Success) }
				} else {
					// EMAIL_INVOICE and EINVOICE go to their own requests, and every other method
					// falls to the paper request. Each of these sets the sheet to Loading again
					// until its own result arrives.
					when (viewState.value.selectedDeliveryMethod) {
						Invoice.DeliveryMethod.EMAIL_INVOICE -> enableEmailDeliveryMethod(mainAccountId)
						Invoice.DeliveryMethod.EINVOICE -> enableEInvoiceDeliveryMethod(mainAccountId)
						else -> enablePaperInvoiceDeliveryMethod(mainAccountId)
					}
				}
			}, { error ->
				trackFlow(
					CollectiveInvoiceFlow
						.submit(getInvoiceDetails(), error.toErrorStatementValues())
				)
				Timber.e(error)
				_viewState.update { it.copy(sheet = Sheet.Error) }
			}).addToDisposable()
	}

	override fun onDeliveryMethodSelected(deliveryMethod: Invoice.DeliveryMethod, email: String?, bankId: String?) {
		// The e-mail and bank id are stored as given, nulls included; the enable requests later
		// read a null as an empty string.
		_viewState.update { it.copy(selectedDeliveryMethod = deliveryMethod, email = email, bankId = bankId) }
	}

	override fun onInvoiceDispatchClicked() {
		// The account id is passed on as null when no account is selected.
		sendNavigationEvent(Navigation.InvoiceDispatch(_viewState.value.selectedAccount?.accountId))
	}

	override fun onChooseAccountClicked() {
		// Passes the choices built by getAccountChoices during load; refresh does not update them.
		sendNavigationEvent(Navigation.CollectiveInvoiceAccounts(_viewState.value.accountChoices))
	}

	/**
	 * Each choice becomes an Account whose address has the form "street, postal city", with
	 * missing parts left empty. For example, street null, postal code "12345" and city "Town" give
	 * ", 12345 Town". The result is an empty list when there is no collectiveInvoice or no
	 * choices.
	 */
	private fun getAccountChoices(engagements: GetEngagementsResponse): List<Account> {
		return engagements.collectiveInvoice?.choices?.map { choice ->
			Account(
				accountId = choice.accountId,
				address = String.format("%s, %s %s", choice.street ?: "", choice.postalCode ?: "", choice.city ?: ""),
				products = engagements.getProductNamesForCollectiveInvoiceAccount(choice.accountId),
				deliveryMethod = engagements.getActiveDeliveryMethodForAccount(choice.accountId)?.currentDeliveryMethod
			)
		} ?: emptyList()
	}

	/**
	 * Builds the Account in the same way as an account choice, with the same address format and
	 * lookups; it returns null when the response has no main account.
	 */
	private fun getMainAccount(engagements: GetEngagementsResponse): Account? {
		val mainAccount = engagements.mainAccount
		return if (mainAccount != null) {
			Account(
				accountId = mainAccount.accountId,
				address = String.format(
					"%s, %s %s",
					mainAccount.fixedAddress?.street ?: "",
					mainAccount.fixedAddress?.postalCode ?: "",
					mainAccount.fixedAddress?.city ?: ""
				),
				products = engagements.getProductNamesForCollectiveInvoiceAccount(mainAccount.accountId),
				deliveryMethod = engagements.getActiveDeliveryMethodForAccount(mainAccount.accountId)?.currentDeliveryMethod
			)
		} else null
	}

	private fun sendNavigationEvent(route: ICollectiveInvoiceViewModel.Navigation) {
		postEvent(UiEvent.Navigate(route))
	}

	/**
	 * Maps the selected delivery method to the analytics value; a null or any other method is
	 * reported as POST.
	 */
	private fun getInvoiceDetails() = when (viewState.value.selectedDeliveryMethod) {
		Invoice.DeliveryMethod.EMAIL_INVOICE -> InvoiceDetailsValues.EMAIL
		Invoice.DeliveryMethod.EINVOICE -> InvoiceDetailsValues.E_INVOICE
		else -> InvoiceDetailsValues.POST
	}

	private fun enableEInvoiceDeliveryMethod(mainAccountId: String) {
		_viewState.update { it.copy(sheet = Sheet.Loading) }
		// The bank id chosen in onDeliveryMethodSelected is sent, or an empty string when none was
		// given.
		enableEInvoiceDeliveryMethodUseCase(mainAccountId, _viewState.value.bankId ?: "").defaultSchedulers()
			.subscribe(
				{
					// On success, a submit event without error values is sent before the sheet
					// switches to Success.
					trackFlow(CollectiveInvoiceFlow.submit(getInvoiceDetails()))
					_viewState.update { it.copy(sheet = Sheet.Success) }
				},
				{ error ->
					trackFlow(
						CollectiveInvoiceFlow
							.submit(getInvoiceDetails(), error.toErrorStatementValues())
					)
					Timber.e(error)
					_viewState.update { it.copy(sheet = Sheet.Error) }
				}
			)
			.addToDisposable()
	}

	private fun enableEmailDeliveryMethod(mainAccountId: String) {
		_viewState.update { it.copy(sheet = Sheet.Loading) }
		// The stored e-mail is wrapped in the request body, with an empty string when none was
		// given.
		enableEmailDeliveryMethodUseCase(mainAccountId, EmailDeliveryMethodRequest(_viewState.value.email ?: "")).defaultSchedulers()
			.subscribe(
				{
					trackFlow(CollectiveInvoiceFlow.submit(getInvoiceDetails()))
					_viewState.update { it.copy(sheet = Sheet.Success) }
				},
				{ error ->
					trackFlow(
						CollectiveInvoiceFlow
							.submit(getInvoiceDetails(), error.toErrorStatementValues())
					)
					_viewState.update { it.copy(sheet = Sheet.Error) }
				}
			)
			.addToDisposable()
	}

	private fun enablePaperInvoiceDeliveryMethod(mainAccountId: String) {
		_viewState.update { it.copy(sheet = Sheet.Loading) }
		// The paper request takes only the main account id, since no e-mail or bank id is needed
		// for it.
		enablePaperInvoiceDeliveryMethodUseCase(mainAccountId).defaultSchedulers()
			.subscribe(
				{
					trackFlow(CollectiveInvoiceFlow.submit(getInvoiceDetails()))
					_viewState.update { it.copy(sheet = Sheet.Success) }
				},
				{ error ->
					trackFlow(
						CollectiveInvoiceFlow
							.submit(getInvoiceDetails(), error.toErrorStatementValues())
					)
					Timber.e(error)
					_viewState.update { it.copy(sheet = Sheet.Error) }
				}
			)
			.addToDisposable()
	}
}
