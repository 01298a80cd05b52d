/*
 * Drives an invoice detail screen: it takes an invoice (as JSON) and its number from saved state,
 * shows it at once, then reloads it through GetSingleInvoiceUseCase, keeping everything the view
 * draws in one MutableStateFlow of ViewState. Payments run as a chain: openPayment loads options
 * and opens the pay sheet, payClicked starts a new-card, stored-card or Swish payment, and
 * startTransaction records the transaction id and starts polling. The poll result, onNetsResult,
 * cancelClicked or a failure then set paymentStatus. clearTransaction is the common exit; it drops
 * the transaction, stops polling and, when the last status was SUCCESS or IN_PROGRESS, reloads the
 * invoice and emits InvoiceChanged. Most steps also report analytics through trackFlow.
 */
package se.lanvifen.target.presentation.invoices.details

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import com.squareup.moshi.adapter
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Optional
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import mia.MiaResult
import se.lanvifen.target.R
import se.lanvifen.target.analytics.core.ErrorStatementValues
import se.lanvifen.target.analytics.core.ScreenView
import se.lanvifen.target.analytics.extensions.toErrorStatementValues
import se.lanvifen.target.analytics.flow.invoice.payments.PaymentFlow
import se.lanvifen.target.analytics.flow.invoice.payments.values.PaymentScreenNames
import se.lanvifen.target.analytics.flow.invoice.payments.values.PaymentType
import se.lanvifen.target.analytics.use_case.GetTopLevelScreenNameUseCase
import se.lanvifen.target.analytics.use_case.TrackFlowUseCase
import se.lanvifen.target.analytics.use_case.TrackScreenUseCase
import se.lanvifen.target.data.net.deserialize.T2Moshi
import se.lanvifen.target.data.remote.common.exceptions.ResponseException
import se.lanvifen.target.data.remote.models.invoices.Invoice
import se.lanvifen.target.data.remote.models.invoices.NoPaymentOptionsAvailableException
import se.lanvifen.target.data.remote.models.payment.PaymentMethodsResponse
import se.lanvifen.target.data.repository.BrandRepository
import se.lanvifen.target.data.util.extensions.isSwishInstalled
import se.lanvifen.target.domain.use_case.app_settings.GetAppFeaturesUseCase
import se.lanvifen.target.domain.use_case.app_settings.GetAppLinksUseCase
import se.lanvifen.target.domain.use_case.app_settings.GetBrandSettingsUseCase
import se.lanvifen.target.domain.use_case.deeplink.BuildDeepLinkUseCase
import se.lanvifen.target.domain.use_case.invoice.CancelPaymentUseCase
import se.lanvifen.target.domain.use_case.invoice.CreateSwishPaymentUseCase
import se.lanvifen.target.domain.use_case.invoice.DownloadInvoicePdfUseCase
import se.lanvifen.target.domain.use_case.invoice.GetPaymentOptionsUseCase
import se.lanvifen.target.domain.use_case.invoice.GetSingleInvoiceUseCase
import se.lanvifen.target.domain.use_case.invoice.PayWithNewCardUseCase
import se.lanvifen.target.domain.use_case.invoice.PayWithStoredCardUseCase
import se.lanvifen.target.domain.use_case.invoice.PollInvoicePaymentUseCase
import se.lanvifen.target.domain.use_case.invoice.settings.GetEngagementsUseCase
import se.lanvifen.target.domain.use_case.payments.GetPaymentMethodsUseCase
import se.lanvifen.target.domain.use_case.session.ObserveSessionStateUseCase
import se.lanvifen.target.presentation.base.SessionViewModel
import se.lanvifen.target.presentation.base.TextData
import se.lanvifen.target.presentation.base.TopBarAction
import se.lanvifen.target.presentation.base.TopBarActions
import se.lanvifen.target.presentation.base.events.UiEvent
import se.lanvifen.target.presentation.base.ui.drawables.Icons
import se.lanvifen.target.presentation.invoices.details.IInvoiceDetailsViewModel.Card
import se.lanvifen.target.presentation.invoices.details.IInvoiceDetailsViewModel.Message
import se.lanvifen.target.presentation.invoices.details.IInvoiceDetailsViewModel.Navigation
import se.lanvifen.target.presentation.invoices.details.IInvoiceDetailsViewModel.PaySheet
import se.lanvifen.target.presentation.invoices.details.IInvoiceDetailsViewModel.PaymentStatus
import se.lanvifen.target.presentation.invoices.details.IInvoiceDetailsViewModel.RowId
import se.lanvifen.target.presentation.invoices.details.IInvoiceDetailsViewModel.State
import se.lanvifen.target.presentation.invoices.details.IInvoiceDetailsViewModel.ViewEvent
import se.lanvifen.target.presentation.invoices.details.IInvoiceDetailsViewModel.ViewState
import se.lanvifen.target.presentation.util.DateHelper
import se.lanvifen.target.refactor.defaultSchedulers
import timber.log.Timber

/**
 * Takes its arguments from the SavedStateHandle keys "invoiceNumber", "screenName" and "invoice";
 * the last three constructor parameters are used only during construction and are not kept as
 * fields.
 */
class InvoiceDetailsViewModel(
	private val context: Context,
	private val savedStateHandle: SavedStateHandle,
	private val getSingleInvoiceUseCase: GetSingleInvoiceUseCase,
	private val downloadInvoicePdfUseCase: DownloadInvoicePdfUseCase,
	private val getPaymentMethodsUseCase: GetPaymentMethodsUseCase,
	private val pollInvoicePaymentUseCase: PollInvoicePaymentUseCase,
	private val createSwishPaymentUseCase: CreateSwishPaymentUseCase,
	private val payWithNewCardUseCase: PayWithNewCardUseCase,
	private val payWithStoredCardUseCase: PayWithStoredCardUseCase,
	private val getEngagementsUseCase: GetEngagementsUseCase,
	private val getLinksUseCase: GetAppLinksUseCase,
	private val getFeaturesUseCase: GetAppFeaturesUseCase,
	private val getTopLevelScreenName: GetTopLevelScreenNameUseCase,
	private val getPaymentOptions: GetPaymentOptionsUseCase,
	private val cancelPayment: CancelPaymentUseCase,
	private val buildDeepLink: BuildDeepLinkUseCase,
	private val trackScreen: TrackScreenUseCase,
	private val trackFlow: TrackFlowUseCase,
	getBrandSettings: GetBrandSettingsUseCase,
	brandRepository: BrandRepository,
	observeSessionState: ObserveSessionStateUseCase,
) : SessionViewModel(observeSessionState), IInvoiceDetailsViewModel {

	/**
	 * Set while a cancel request is subscribed and cleared in its doFinally, so repeated taps on
	 * cancel run at most one request at a time.
	 */
	private var cancelInProgress = false
	/**
	 * Non-null only while a status poll subscription exists; the no-argument pollPaymentStatus
	 * refuses to start a second one, and pausePollPaymentStatus or the poll's own doFinally sets
	 * it back to null.
	 */
	private var pollingDisposable: Disposable? = null

	/**
	 * Starts as the navigation argument and is replaced in init by the number inside the parsed
	 * invoice when that parse succeeds.
	 */
	private var invoiceNumber = savedStateHandle.get<String>("invoiceNumber")
	private val _screenName = savedStateHandle.get<String>("screenName") ?: ""

	private val _viewState = MutableStateFlow(ViewState())
	override val viewState: StateFlow<ViewState> = _viewState.asStateFlow()

	/**
	 * Holds the id of the payment being tracked; startTransaction replaces it and clearTransaction
	 * puts back an empty TransactionData.
	 */
	private var transactionData = TransactionData()

	/**
	 * Read once at construction, so a later change in the repository does not affect menu text or
	 * the LANDETOR branches here.
	 */
	private val brand = brandRepository.brand.value

	// Derived from the current selection of the view state
	val selectedPaymentType: PaymentType?
		get() = when (_viewState.value.selectedPaymentMethod) {
			is RowId.None -> null
			is RowId.NewCard,
			is RowId.Card -> PaymentType.CREDIT_CARD
			is RowId.Swish -> PaymentType.SWISH
		}

	/**
	 * Last invoice shown; set from the saved-state JSON in init and from each successful load, and
	 * read by the payment, menu and analytics steps.
	 */
	private var currentInvoice: Invoice? = null

	init {
		setScreenName(_screenName)
		// Built before the invoice is parsed, while currentInvoice is still null, so the dispatch
		// entry is left out until a successful load rebuilds the actions.
		setTopAppBarActions(buildTopAppBarActions())

		// A JSON parse failure is logged with the raw text and leaves currentInvoice null, so the
		// screen then depends on the network load.
		currentInvoice = getInvoiceString()
			?.let {
				try {
					T2Moshi.moshi.adapter<Invoice?>().fromJson(it)
				} catch (e: Exception) {
					Timber.e(e, "Failed to parse:\n$it")
					null
				}
			}
		// If parsing yields an invoice, its number wins over the navigation argument; otherwise
		// the argument stays.
		invoiceNumber = currentInvoice?.invoiceNumber ?: invoiceNumber

		// Replaces the route's screen name with the due month, first letter capitalised, so a
		// returned "mars" becomes "Mars".
		setScreenName(DateHelper.getFullMonthName(currentInvoice?.dueDate).replaceFirstChar { it.titlecase() })

		val brandSettings = getBrandSettings()

		// Shows the saved-state invoice right away with State.SUCCESS and no cards; the load
		// started below then replaces it.
		_viewState.update {
			it.copy(
				state = State.SUCCESS,
				paymentCards = emptyList(),
				canPayWithCards = getInvoiceFeatures()?.canPayWithCardEnabled == true,
				inkassoName = brandSettings?.collectingCompanyName,
				inkassoNumber = brandSettings?.collectingCompanyContact,
				invoice = currentInvoice,
				isLandetor = brand == BrandRepository.Brand.LANDETOR,
			)
		}

		// Loads without skipping the cache; the parsed invoice stays on screen if that load fails.
		refresh(false)
	}

	override val eventFlow
		get() = super.eventFlow

	/**
	 * Sets the one-shot event back to None once the view has handled it, so it is not handled
	 * twice.
	 */
	override fun onEventConsumed() {
		_viewState.update { it.copy(event = ViewEvent.None) }
	}

	/**
	 * Same as onEventConsumed, for the one-shot message.
	 */
	override fun onMessageConsumed() {
		_viewState.update { it.copy(message = Message.None) }
	}

	override fun refresh(skipCache: Boolean) {
		loadInvoiceData(skipCache)
	}

	override fun openPaymentClicked() {
		openPayment()
	}

	/**
	 * Reports the invoice detail screen together with the current top-level screen name.
	 */
	override fun trackScreen() {
		trackScreen.invoke(
			ScreenView(
				PaymentScreenNames.INVOICE_DETAIL.value,
				getTopLevelScreenName.invoke(),
			),
		)
	}

	/**
	 * Dismissing the dialog is treated like close, with the same clear-then-reset order.
	 */
	override fun onPaymentDialogDismissed() {
		closeClicked()
	}

	/**
	 * Every pay attempt first clears the previous transaction, which also reloads the invoice if
	 * the last status was SUCCESS or IN_PROGRESS; RowId.None only records the click.
	 */
	override fun payClicked(rowId: RowId, text: String) {
		trackFlow(PaymentFlow.clickEvent(text))
		clearTransaction()

		when (rowId) {
			RowId.NewCard -> payWithNewCard()
			is RowId.Card -> payWithStoredCard(rowId.id)
			RowId.Swish -> payWithSwish()
			RowId.None -> return
		}
	}

	override fun paymentMethodSelected(rowId: RowId) {
		_viewState.update { it.copy(selectedPaymentMethod = rowId) }
	}

	override fun saveCardClicked(save: Boolean) {
		_viewState.update { it.copy(saveCard = save) }
	}

	/**
	 * Reopens the pay sheet only if payment options were loaded earlier. paymentStatus is set to
	 * NOT_STARTED before clearTransaction reads it, so this path never triggers the reload.
	 */
	override fun tryAgainClicked() {
		_viewState.update {
			it.copy(
				paySheet = if (viewState.value.paymentOptions.isNotEmpty()) {
					getPaySheet()
				} else {
					PaySheet.None
				},
				paymentStatus = PaymentStatus.NOT_STARTED,
			)
		}
		clearTransaction()
	}

	/**
	 * clearTransaction must run before reset: reset sets NOT_STARTED, and clearing afterwards
	 * would no longer see a SUCCESS or IN_PROGRESS status and would skip the reload.
	 */
	override fun closeClicked() {
		clearTransaction()
		reset()
	}

	override fun copyClicked(text: String) {
		_viewState.update { it.copy(event = ViewEvent.CopyToClipboard(text)) }
	}

	/**
	 * Does nothing while a cancel is running, or when the invoice number or transaction id is
	 * missing; those elvis returns leave the whole method.
	 */
	override fun cancelClicked() {
		if (cancelInProgress) return

		cancelPayment(
				invoiceNumber ?: return,
				transactionData.transactionId ?: return,
			).defaultSchedulers()
			.doOnError { Timber.e(it) }
			.onErrorComplete()
			.doOnSubscribe {
				// Runs on subscribe: the sheet shows CANCELLING and a failed payment-submit event
				// with the fixed error values below is recorded at once, before the cancel call
				// returns.
				cancelInProgress = true
				_viewState.update { state ->
					state.copy(
						paySheet = getPaySheet(),
						paymentStatus = PaymentStatus.CANCELLING,
					)
				}
				trackFlow(
					PaymentFlow.paymentSubmit(
						currentInvoice?.status?.toString()?.lowercase()
							?.replace(" ", "_")?.replace("-", "_")?.replace("/", "_")?.replace("\"", "_"),
						currentInvoice?.dueAmount?.amount?.toInt(),
						selectedPaymentType?.toString()?.lowercase()
							?.replace(" ", "_")?.replace("-", "_")?.replace("/", "_")?.replace("\"", "_"),
						ErrorStatementValues("AI302", "failed", "error_invoice_cancelled"),
					),
				)
			}
			.doFinally {
				// onErrorComplete turns a failed cancel into completion, so this block runs on
				// success and failure alike.
				cancelInProgress = false
				// If a poll or callback moved the status to SUCCESS or IN_PROGRESS during the
				// cancel, the invoice is reloaded and InvoiceChanged is emitted.
				if (PaymentStatus.SUCCESS == _viewState.value.paymentStatus ||
					PaymentStatus.IN_PROGRESS == _viewState.value.paymentStatus
				) {
					refresh()
					_viewState.update { it.copy(event = ViewEvent.InvoiceChanged) }
				}
				// Then the transaction is dropped and the sheet closed, whatever the cancel
				// outcome.
				clearTransaction()
				reset()
			}
			.subscribe()
			.addToDisposable()
	}

	/**
	 * Needs an invoice already shown; the account id comes from the view-state copy and becomes an
	 * empty string when missing.
	 */
	override fun downloadPdfClicked() {
		val invoiceNumber = currentInvoice?.invoiceNumber ?: return

		setFullscreenLoader(true)

		val accountId = viewState.value.invoice?.accountId.orEmpty()

		addDisposable(
			downloadInvoicePdfUseCase(invoiceNumber, accountId)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(
					{ file ->
						setFullscreenLoader(false)
						// The PDF is handed to the view as a one-shot event carrying the invoice
						// number and the file.
						_viewState.update { it.copy(event = ViewEvent.ShowPdf(invoiceNumber, file)) }

						trackFlow(
							PaymentFlow.invoiceLoaded(
								currentInvoice?.status?.toString()?.lowercase()
									?.replace(" ", "_")?.replace("-", "_")?.replace("/", "_")?.replace("\"", "_"),
							),
						)
					},
					{ error ->
						setFullscreenLoader(false)
						// Any download error shows the same not-found message, with an empty
						// second field, and the error is also recorded for analytics.
						_viewState.update {
							it.copy(
								message = Message.Error(
									context.getString(R.string.problem_customer_invoices_pdf_not_found),
									"",
								),
							)
						}
						trackFlow(
							PaymentFlow.invoiceLoaded(
								currentInvoice?.status?.toString()?.lowercase()
									?.replace(" ", "_")?.replace("-", "_")?.replace("/", "_")?.replace("\"", "_"),
								error.toErrorStatementValues(),
							),
						)

						Timber.e(error)
					},
				),
		)
	}

	override fun setFullscreenLoader(visible: Boolean) {
		_viewState.update { it.copy(fullScreenLoaderVisible = visible) }
	}

	override fun pausePollPaymentStatus() {
		// Disposing and nulling the poll lets a later pollPaymentStatus call start a fresh poll
		// for the same transaction.
		pollingDisposable?.dispose()
		pollingDisposable = null
	}

	/**
	 * Starts polling only when none is running, the transaction has a nonzero start time and an
	 * id, and an invoice is loaded; otherwise it returns silently.
	 */
	override fun pollPaymentStatus() {
		if (pollingDisposable != null) return
		if (transactionData.transactionStartTimeMs == 0L) return

		val transactionId = transactionData.transactionId ?: return
		val invoiceNumber = currentInvoice?.invoiceNumber ?: return

		pollPaymentStatus(invoiceNumber, transactionId)
	}

	/**
	 * Shows the Swish-not-installed status on the sheet and drops the transaction.
	 */
	override fun onSwishNotInstalled() {
		_viewState.update {
			it.copy(
				paySheet = getPaySheet(),
				paymentStatus = PaymentStatus.SWISH_NOT_INSTALLED,
			)
		}
		clearTransaction()
	}

	override fun doneClicked() {
		clearTransaction()
		reset()
	}

	/**
	 * Handles the card-payment activity result; the MiaResult extra decides the outcome.
	 */
	override fun onNetsResult(resultCode: Int, data: Intent?) {
		Timber.d("onNetsResult -> resultCode: $resultCode")
		var result: MiaResult? = null
		if (data != null) {
			try {
				// From API 34 the typed getParcelableExtra is used; earlier versions read a
				// Parcelable and cast it, giving null for another type. Any exception is logged
				// and leaves result null.
				result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
					data.getParcelableExtra("BUNDLE_COMPLETE_RESULT", MiaResult::class.java)
				} else {
					@Suppress("DEPRECATION")
					data.getParcelableExtra<Parcelable>("BUNDLE_COMPLETE_RESULT") as? MiaResult
				}
			} catch (error: Exception) {
				Timber.e(error, "onNetsResult: $resultCode")
			}
		}

		// A non-OK result code or a missing result counts as CANCELLED.
		if (resultCode != Activity.RESULT_OK || result == null) {
			_viewState.update {
				it.copy(
					paySheet = getPaySheet(),
					paymentStatus = PaymentStatus.CANCELLED,
				)
			}
			clearTransaction()

			return
		}

		// Codes 1, 2 and 3 mean completed, cancelled and failed, as the log below names them.
		val miaResultCode = result.resultCode
		Timber.d(
			"onNetsResult: miaResultCode: " + when (miaResultCode) {
				1 -> "RESULT_PAYMENT_COMPLETED"
				2 -> "RESULT_PAYMENT_CANCELLED"
				3 -> "RESULT_PAYMENT_FAILED"
				else -> "null"
			},
		)

		when (miaResultCode) {
			// SUCCESS is set before clearTransaction, so clearing sees it, reloads the invoice and
			// emits InvoiceChanged.
			1 -> {
				_viewState.update {
					it.copy(
						paySheet = getPaySheet(),
						paymentStatus = PaymentStatus.SUCCESS,
					)
				}
				clearTransaction()
			}
			// CANCELLED does not trigger the reload in clearTransaction, so the invoice is
			// reloaded here with the cache skipped.
			2 -> {
				_viewState.update {
					it.copy(
						paySheet = getPaySheet(),
						paymentStatus = PaymentStatus.CANCELLED,
					)
				}
				clearTransaction()
				refresh(true)
			}
			// FAILED likewise skips the reload in clearTransaction, so a cache-skipping refresh
			// follows here.
			3 -> {
				_viewState.update {
					it.copy(
						paySheet = getPaySheet(),
						paymentStatus = PaymentStatus.FAILED,
					)
				}
				clearTransaction()
				refresh(true)
			}
			else -> throw NoWhenBranchMatchedException()
		}
	}

	/**
	 * Shows the full-screen loader and loads the invoice by number, falling back to the cached
	 * invoice's number; with neither it returns.
	 */
	private fun loadInvoiceData(skipCache: Boolean) {
		setFullscreenLoader(true)

		val cachedInvoice = currentInvoice
		val invoiceNumberParam = invoiceNumber
			?: cachedInvoice?.invoiceNumber
			?: return

		// An error resumes with the invoice passed in when there is one, so State.ERROR is
		// reached only when nothing was passed in.
		getSingleInvoiceUseCase(invoiceNumberParam, skipCache).defaultSchedulers()
			.map { Optional.of(it) }
			.onErrorResumeNext { error ->
				if (cachedInvoice != null) Single.just(Optional.of(cachedInvoice)) else Single.error(error)
			}
			.doOnError { setFullscreenLoader(false) }
			.subscribe(
				{ optional ->
					val invoice = optional.orElse(null)
					// Screen name, currentInvoice and the top bar actions are updated together,
					// since the dispatch action depends on the current invoice.
					setScreenName(DateHelper.getFullMonthName(invoice?.dueDate).replaceFirstChar { it.titlecase() })
					currentInvoice = invoice
					setTopAppBarActions(buildTopAppBarActions())

					_viewState.update {
						it.copy(
							state = State.SUCCESS,
							canPayWithCards = getInvoiceFeatures()?.canPayWithCardEnabled == true,
							invoice = invoice,
						)
					}
					setFullscreenLoader(false)

					// Status strings are lowercased with spaces, hyphens, slashes and quotes
					// turned into underscores, so "Partly Paid" gives "partly_paid".
					trackFlow(
						PaymentFlow.paymentLoaded(
							invoice?.status?.toString()?.lowercase()
								?.replace(" ", "_")?.replace("-", "_")?.replace("/", "_")?.replace("\"", "_"),
						),
					)
				},
				{ exception ->
					Timber.e(exception, "Failed to load Invoice Details")
					// Reached only without a cached invoice (see above), so the error state never
					// hides an invoice that was passed in.
					_viewState.update { it.copy(state = State.ERROR) }
					setFullscreenLoader(false)

					trackFlow(
						PaymentFlow.paymentLoaded(
							cachedInvoice?.status?.toString()?.lowercase()
								?.replace(" ", "_")?.replace("-", "_")?.replace("/", "_")?.replace("\"", "_"),
							exception.toErrorStatementValues(),
						),
					)
				},
			)
			.addToDisposable()
	}

	/**
	 * Loads payment options, with the pay button's loader shown meanwhile, then opens the pay
	 * sheet with a preselected method.
	 */
	private fun openPayment() {
		currentInvoice ?: return

		loadPaymentOptions().defaultSchedulers()
			.doOnSubscribe {
				_viewState.update { state -> state.copy(buttonLoaderVisible = true) }
			}
			.doFinally {
				_viewState.update { it.copy(buttonLoaderVisible = false) }
			}
			.subscribe(
				{
					// Preselection: Swish when the app is installed; otherwise None if cards are
					// disallowed, NewCard if no saved cards are listed, else the last saved card.
					_viewState.update { state ->
						state.copy(
							paySheet = getPaySheet(),
							selectedPaymentMethod = if (context.isSwishInstalled()) {
								RowId.Swish
							} else {
								if (!state.canPayWithCards) {
									RowId.None
								} else {
									if (_viewState.value.paymentCards.isEmpty()) {
										RowId.NewCard
									} else {
										_viewState.value.paymentCards.last().rowId
									}
								}
							},
						)
					}
				},
				{ error ->
					val message = when (error) {
						is ResponseException.UnknownException -> {
							// Unknown responses and an empty option list both show the generic
							// retry text; other errors show their own message, which may be null.
							Timber.d("ResponseException.UnknownException")
							context.getString(R.string.error_generic_with_retry)
						}
						is NoPaymentOptionsAvailableException -> {
							Timber.d("No payment options available")
							context.getString(R.string.error_generic_with_retry)
						}
						else -> error.message
					}
					Timber.e(error)
					showPaymentError(message)
				},
			).addToDisposable()
	}

	/**
	 * Requests a new-card payment with the checkout URL and the save-card choice, then hands the
	 * view what it needs to open the card page.
	 */
	private fun payWithNewCard() {
		val currentInvoice = currentInvoice ?: return

		_viewState.update { it.copy(payLoaderVisible = true) }

		val disposable = payWithNewCardUseCase(
				currentInvoice.invoiceNumber,
				currentInvoice.dueAmount,
				getPaymentLinks()?.netsCheckoutUrl.orEmpty(),
				_viewState.value.saveCard,
			).defaultSchedulers()
			.subscribe(
				{ response ->
					val paymentRequestToken = response.paymentRequestToken.orEmpty()

					// startTransaction sets LOADING and records the transaction id before the view
					// opens the page.
					startTransaction(response.internalTransactionId)
					// The page URL is the checkout URL with the token appended, so base B and
					// token T give BT; return and cancel URLs become empty strings when missing.
					_viewState.update {
						it.copy(
							event = ViewEvent.OpenNetsNewCard(
								paymentRequestToken,
								"${getPaymentLinks()?.netsCheckoutUrl}$paymentRequestToken",
								getPaymentLinks()?.netsReturnUrl.orEmpty(),
								getPaymentLinks()?.netsCancelUrl.orEmpty(),
							),
						)
					}
					trackFlow(
						PaymentFlow.paymentInitiate(
							this.currentInvoice?.status?.toString()?.lowercase()
								?.replace(" ", "_")?.replace("-", "_")?.replace("/", "_")?.replace("\"", "_"),
							PaymentType.CREDIT_CARD.toString().lowercase()
								.replace(" ", "_").replace("-", "_").replace("/", "_").replace("\"", "_"),
						),
					)
				},
				{ error ->
					showPaymentError(error.message)
					trackFlow(
						PaymentFlow.paymentInitiate(
							this.currentInvoice?.status?.toString()?.lowercase()
								?.replace(" ", "_")?.replace("-", "_")?.replace("/", "_")?.replace("\"", "_"),
							PaymentType.CREDIT_CARD.toString().lowercase()
								.replace(" ", "_").replace("-", "_").replace("/", "_").replace("\"", "_"),
							error.toErrorStatementValues(),
						),
					)
				},
			)
		addDisposable(disposable)
	}

	/**
	 * Charges a saved card; there is no external page, so after startTransaction the status goes
	 * straight to IN_PROGRESS and the poll decides the outcome.
	 */
	private fun payWithStoredCard(paymentMethodId: String) {
		val currentInvoice = currentInvoice ?: return

		_viewState.update { it.copy(payLoaderVisible = true) }

		val disposable = payWithStoredCardUseCase(
				currentInvoice.invoiceNumber,
				currentInvoice.dueAmount,
				paymentMethodId,
			).defaultSchedulers()
			.subscribe(
				{ transaction ->
					startTransaction(transaction.internalTransactionId)
					_viewState.update {
						it.copy(
							paySheet = getPaySheet(),
							paymentStatus = PaymentStatus.IN_PROGRESS,
							payLoaderVisible = false,
						)
					}
					trackFlow(
						PaymentFlow.paymentInitiate(
							this.currentInvoice?.status?.toString()?.lowercase()
								?.replace(" ", "_")?.replace("-", "_")?.replace("/", "_")?.replace("\"", "_"),
							PaymentType.CREDIT_CARD.toString().lowercase()
								.replace(" ", "_").replace("-", "_").replace("/", "_").replace("\"", "_"),
						),
					)
				},
				{ error ->
					showPaymentError(error.message)
					trackFlow(
						PaymentFlow.paymentInitiate(
							this.currentInvoice?.status?.toString()?.lowercase()
								?.replace(" ", "_")?.replace("-", "_")?.replace("/", "_")?.replace("\"", "_"),
							PaymentType.CREDIT_CARD.toString().lowercase()
								.replace(" ", "_").replace("-", "_").replace("/", "_").replace("\"", "_"),
							error.toErrorStatementValues(),
						),
					)
				},
			)
		addDisposable(disposable)
	}

	/**
	 * Creates a Swish payment and asks the view to launch Swish with the request token and a deep
	 * link back into the app.
	 */
	private fun payWithSwish() {
		val currentInvoice = currentInvoice ?: return

		_viewState.update { it.copy(payLoaderVisible = true) }

		val disposable = createSwishPaymentUseCase.invoke(
				currentInvoice.invoiceNumber,
				currentInvoice.dueAmount,
			).defaultSchedulers()
			.subscribe(
				{ response ->
					startTransaction(response.internalTransactionId)
					// The deep link built for "payment/swish" is passed to Swish as the return
					// target.
					val returnDeepLink = buildDeepLink("payment/swish")

					_viewState.update {
						it.copy(
							event = ViewEvent.LaunchSwish(
								response.swishPaymentRequestToken,
								returnDeepLink,
							),
						)
					}
					trackFlow(
						PaymentFlow.paymentInitiate(
							this.currentInvoice?.status?.toString()?.lowercase()
								?.replace(" ", "_")?.replace("-", "_")?.replace("/", "_")?.replace("\"", "_"),
							PaymentType.SWISH.toString().lowercase()
								.replace(" ", "_").replace("-", "_").replace("/", "_").replace("\"", "_"),
						),
					)
				},
				{ error ->
					showPaymentError(error.message)
					trackFlow(
						PaymentFlow.paymentInitiate(
							this.currentInvoice?.status?.toString()?.lowercase()
								?.replace(" ", "_")?.replace("-", "_")?.replace("/", "_")?.replace("\"", "_"),
							PaymentType.SWISH.toString().lowercase()
								.replace(" ", "_").replace("-", "_").replace("/", "_").replace("\"", "_"),
							error.toErrorStatementValues(),
						),
					)
				},
			)
		addDisposable(disposable)
	}

	/**
	 * Shows LOADING, records the new transaction id and tries to start polling; polling starts
	 * only if the no-argument checks pass.
	 */
	private fun startTransaction(transactionId: String?) {
		_viewState.update {
			it.copy(
				paySheet = getPaySheet(),
				paymentStatus = PaymentStatus.LOADING,
			)
		}
		transactionData = TransactionData(transactionId = transactionId)

		pollPaymentStatus()
	}

	private fun clearTransaction() {
		// Read before anything else changes, since the reload decision depends on the status the
		// last step left.
		val lastPaymentStatus = _viewState.value.paymentStatus

		transactionData = TransactionData()
		pausePollPaymentStatus()

		// Only SUCCESS and IN_PROGRESS mean the invoice may have changed, so only they reload it
		// and emit InvoiceChanged.
		when (lastPaymentStatus) {
			PaymentStatus.SUCCESS,
			PaymentStatus.IN_PROGRESS,
			-> {
				refresh()
				_viewState.update { it.copy(event = ViewEvent.InvoiceChanged) }
			}
			else -> Unit
		}
	}

	/**
	 * Sets FAILED with the given message before clearTransaction, so a failed payment never
	 * triggers the reload.
	 */
	private fun showPaymentError(error: String?) {
		setFullscreenLoader(false)
		_viewState.update {
			it.copy(
				paySheet = getPaySheet(),
				paymentStatus = PaymentStatus.FAILED,
				payErrorMessage = error,
				payLoaderVisible = false,
			)
		}
		clearTransaction()
	}

	/**
	 * Closes the sheet and puts the payment flags back to idle; the invoice, selected method and
	 * save-card choice stay as they were.
	 */
	private fun reset() {
		_viewState.update {
			it.copy(
				message = Message.None,
				fullScreenLoaderVisible = false,
				paySheet = PaySheet.None,
				paymentStatus = PaymentStatus.NOT_STARTED,
				payLoaderVisible = false,
			)
		}
	}

	/**
	 * getFeaturesUseCase may return null, so callers compare the flag with true.
	 */
	private fun getInvoiceFeatures() = getFeaturesUseCase()?.invoice

	private fun getInvoiceLinks() = getLinksUseCase().invoices

	private fun getPaymentLinks() = getLinksUseCase().payment

	private fun getInvoiceString() = savedStateHandle.get<String>("invoice")

	private fun sendNavigationEvent(route: Navigation) {
		postEvent(UiEvent.Navigate(route))
	}

	/**
	 * listOfNotNull drops the dispatch entry when its takeIf condition fails.
	 */
	private fun buildTopAppBarActions(): TopBarActions =
		TopBarActions(
			actions = listOfNotNull(
				getInvoiceAutoPaymentMenuAction(),
				getInvoiceDispatchMenuAction(),
				getInvoiceHelpMenuAction(),
			),
		)

	/**
	 * Menu text follows the brand read at construction: activate autopayment for LANDETOR,
	 * activate direct debit otherwise.
	 */
	private fun getInvoiceAutoPaymentMenuAction() =
		TopBarAction(
			Icons.ArrowSquare.data,
			{
				// For LANDETOR, engagements are loaded before navigating. Navigation happens only on
				// completion, and an error just hides the loader. Other brands open the direct
				// debit URL when it is non-empty.
				if (brand == BrandRepository.Brand.LANDETOR) {
					viewState.value.invoice?.let { invoice ->
						_viewState.update { it.copy(fullScreenLoaderVisible = true) }
						getEngagementsUseCase(invoice.accountId).defaultSchedulers()
							.doOnError { _viewState.update { state -> state.copy(fullScreenLoaderVisible = false) } }
							.doOnComplete {
								_viewState.update { it.copy(fullScreenLoaderVisible = false) }
								sendNavigationEvent(Navigation.AutoPaymentCards(invoice.accountId))
							}
							.subscribe({}, { error -> Timber.e(error) })
							.addToDisposable()
					}
				} else {
					val url = getInvoiceLinks()?.directDebitUrl

					if (url?.isNotEmpty() == true) {
						postEvent(UiEvent.OpenBrowser(url))
					}
				}
			},
			true,
			text = TextData(
				text = if (brand == BrandRepository.Brand.LANDETOR) {
					context.getString(R.string.invoice_detail_menu_activate_autopayment)
				} else {
					context.getString(R.string.invoice_detail_menu_activate_direct_debit)
				},
			),
		)

	/**
	 * Shown only when the invoice's call to action offers a switch to e-invoice or PDF invoice and
	 * isFirmatecknare() is false.
	 */
	private fun getInvoiceDispatchMenuAction() =
		TopBarAction(
			Icons.Envelope.data,
			{
				viewState.value.invoice?.let {
					sendNavigationEvent(Navigation.InvoiceDispatch(it.accountId))
				}
			},
			true,
			text = TextData(text = context.getString(R.string.invoice_detail_menu_change_payment_method)),
		).takeIf {
			currentInvoice?.callToAction?.let {
				it.showChangeToEInvoiceButton || it.showChangeToPdfInvoiceButton
			} == true && !isFirmatecknare()
		}

	/**
	 * Opens the help URL in a browser only when it is non-empty; nothing happens otherwise.
	 */
	private fun getInvoiceHelpMenuAction() =
		TopBarAction(
			Icons.ArrowSquare.data,
			{
				val url = getInvoiceLinks()?.helpUrl

				if (url?.isNotEmpty() == true) {
					postEvent(UiEvent.OpenBrowser(url))
				}
			},
			true,
			text = TextData(text = context.getString(R.string.invoice_detail_menu_help)),
		)

	/**
	 * Wraps the options load in a Completable that stores the options in the view state before
	 * completing, so openPayment's success handler already sees them; errors pass through to
	 * openPayment.
	 */
	private fun loadPaymentOptions(): Completable {
		return Completable.create { emitter ->
			getPaymentOptions()
				.doOnSuccess { options -> _viewState.update { it.copy(paymentOptions = options) } }
				.subscribe(
					{ emitter.onComplete() },
					{ error -> emitter.onError(error) },
				)
				.addToDisposable()
		}
	}

	/**
	 * Builds one Card per payment method, in input order, using the method id as the row id.
	 */
	private fun List<PaymentMethodsResponse.PaymentMethod>.mapCards() =
		fold(mutableListOf<Card>()) { acc, source ->
			acc.add(
				Card(
					RowId.Card(source.paymentMethodId),
					TextData(text = source.network.name),
					source.maskedNumberFormatted,
					source.image(),
					source.isExpired(),
				),
			)

			acc
		}

	/**
	 * Without a current invoice there is nothing to pay, so the sheet is None.
	 */
	private fun getPaySheet(): PaySheet {
		return currentInvoice?.let {
			PaySheet.Pay(
				it.invoiceNumber,
				it.dueAmount.amount,
			)
		} ?: PaySheet.None
	}

	/**
	 * A timeout of zero fails the payment at once with no message; a null selected type returns
	 * without polling.
	 */
	private fun pollPaymentStatus(invoiceNumber: String, transactionId: String) {
		val transactionTimeoutMs = transactionData.transactionTimeoutMs()

		if (transactionTimeoutMs == 0L) {
			showPaymentError(null)
			return
		}

		// Captured here so the analytics below report the type that was selected when polling
		// began.
		val paymentTypeValue = selectedPaymentType ?: return

		// If the poll has not finished within transactionTimeoutMs milliseconds, timeout raises an
		// error and the payment is shown as failed.
		val disposable = pollInvoicePaymentUseCase(invoiceNumber, transactionId)
				.timeout(transactionTimeoutMs, TimeUnit.MILLISECONDS).defaultSchedulers()
			.doFinally { pausePollPaymentStatus() }
			.subscribe(
				{
					// Success does not call clearTransaction, so SUCCESS stays on the sheet until
					// done or close clears it, which then reloads the invoice.
					_viewState.update {
						it.copy(
							paySheet = getPaySheet(),
							paymentStatus = PaymentStatus.SUCCESS,
						)
					}
					trackFlow(
						PaymentFlow.paymentSubmit(
							currentInvoice?.status?.toString()?.lowercase()
								?.replace(" ", "_")?.replace("-", "_")?.replace("/", "_")?.replace("\"", "_"),
							currentInvoice?.dueAmount?.amount?.toInt(),
							paymentTypeValue.toString().lowercase()
								.replace(" ", "_").replace("-", "_").replace("/", "_").replace("\"", "_"),
						),
					)
				},
				{ error ->
					showPaymentError(error.message)
					trackFlow(
						PaymentFlow.paymentSubmit(
							currentInvoice?.status?.toString()?.lowercase()
								?.replace(" ", "_")?.replace("-", "_")?.replace("/", "_")?.replace("\"", "_"),
							currentInvoice?.dueAmount?.amount?.toInt(),
							paymentTypeValue.toString().lowercase()
								.replace(" ", "_").replace("-", "_").replace("/", "_").replace("\"", "_"),
							error.toErrorStatementValues(),
						),
					)
				},
			)
		// Tracked both in the shared disposables and in pollingDisposable, which the no-argument
		// guard and pausePollPaymentStatus check.
		addDisposable(disposable)
		pollingDisposable = disposable
	}
}
