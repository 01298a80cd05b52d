/*
 * Drives the auto-payment card screen: it loads the saved payment methods and the user's
 * engagements into one view state, and lets the user pick or add a card and turn automatic payment
 * on or off. Each backend call is an Rx chain registered with addDisposable, and its result is
 * written into _viewState through update and copy; the UI reads viewState and calls the override
 * methods back. Adding a card runs registerNewCard, then startTransaction, then pollPaymentStatus,
 * while an event tells the UI to open the checkout, and onNetsResult can end that attempt early.
 * transactionData and pollingDisposable are the state the add-card steps share, and
 * clearTransaction resets both.
 */
package se.lanvifen.target.presentation.invoices.settings.auto_payment

import android.content.Intent
import android.os.Build
import android.os.Build.VERSION_CODES.UPSIDE_DOWN_CAKE
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable

import java.util.concurrent.TimeUnit

import mia.MiaResult

import timber.log.Timber

import se.lanvifen.target.analytics.core.ScreenView
import se.lanvifen.target.analytics.extensions.toErrorStatementValues
import se.lanvifen.target.analytics.flow.invoice.settings.autopayment.AutoPaymentFlow
import se.lanvifen.target.analytics.use_case.GetTopLevelScreenNameUseCase
import se.lanvifen.target.analytics.use_case.TrackFlowUseCase
import se.lanvifen.target.analytics.use_case.TrackScreenUseCase
import se.lanvifen.target.data.exceptions.AnalyticsException
import se.lanvifen.target.data.remote.models.invoices.EngagementModel
import se.lanvifen.target.data.remote.models.payment.PaymentMethodsResponse.PaymentMethod
import se.lanvifen.target.data.remote.models.payment.RegisterPaymentMethodStatus
import se.lanvifen.target.data.remote.models.refill.exceptions.TimeOutException
import se.lanvifen.target.domain.use_case.app_settings.GetAppLinksUseCase
import se.lanvifen.target.domain.use_case.invoice.settings.DisableAutoPaymentUseCase
import se.lanvifen.target.domain.use_case.invoice.settings.EnableAutoPaymentUseCase
import se.lanvifen.target.domain.use_case.invoice.settings.GetEngagementsUseCase
import se.lanvifen.target.domain.use_case.invoice.settings.ObserveEngagementsUseCase
import se.lanvifen.target.domain.use_case.payments.GetPaymentMethodsUseCase
import se.lanvifen.target.domain.use_case.payments.PollRegisterPaymentMethodStatusUseCase
import se.lanvifen.target.domain.use_case.payments.RegisterNewPaymentMethodUseCase
import se.lanvifen.target.presentation.base.BaseViewModel
import se.lanvifen.target.presentation.base.LifecycleState
import se.lanvifen.target.presentation.invoices.details.TransactionData
import se.lanvifen.target.refactor.defaultSchedulers

class AutoPaymentCardsViewModel(
    savedStateHandle: SavedStateHandle,
    private val getPaymentMethodsUseCase: GetPaymentMethodsUseCase,
    private val registerNewPaymentMethodUseCase: RegisterNewPaymentMethodUseCase,
    private val pollRegisterPaymentMethodStatusUseCase: PollRegisterPaymentMethodStatusUseCase,
    private val enableAutoPaymentUseCase: EnableAutoPaymentUseCase,
    private val disableAutoPaymentUseCase: DisableAutoPaymentUseCase,
    private val getLinksUseCase: GetAppLinksUseCase,
    private val observeEngagementsUseCase: ObserveEngagementsUseCase,
    private val getEngagementsUseCase: GetEngagementsUseCase,
    private val trackScreen: TrackScreenUseCase,
    private val trackFlow: TrackFlowUseCase,
    private val getTopLevelScreenName: GetTopLevelScreenNameUseCase,
) : BaseViewModel(), IAutoPaymentCardsViewModel {

  /**
   * Single holder of screen state; every change goes through update with copy, so fields not named
   * in a change keep their values.
   */
  private val _viewState = MutableStateFlow(IAutoPaymentCardsViewModel.ViewState())
  override val viewState: StateFlow<IAutoPaymentCardsViewModel.ViewState>
    get() = _viewState.asStateFlow()

  /**
   * Read once from saved state; an absent key falls back to an empty string instead of failing.
   */
  private val accountId: String = savedStateHandle["accountId"] ?: ""
  /**
   * Describes the add-card attempt in progress; startTransaction replaces it and clearTransaction
   * resets it.
   */
  private var transactionData = TransactionData()
  /**
   * Non-null only while a status poll is subscribed, which is what pollPaymentStatus checks before
   * starting another.
   */
  private var pollingDisposable: Disposable? = null
  /**
   * Makes onStart trigger the initial load once per view model instance, not on every start.
   */
  private var isLoaded = false
  private val _screenName: String = savedStateHandle["screenName"] ?: ""

  init {
    setScreenName(_screenName)
  }

  /**
   * Ends the current add-card attempt by dropping its transaction data and disposing any running
   * poll. Called from the poll's doFinally, from the timeout guard and from a cancelled checkout
   * result.
   */
  private fun clearTransaction() {
    transactionData = TransactionData()
    pausePollPaymentStatus()
  }

  /**
   * Returns the first payment method whose linked billing accounts include the account id of any
   * engagement with auto payment activated, or null if none match. Example: A is linked to ["1"],
   * B to ["2"], and only engagement "2" is active, so B is returned. Engagements of every account
   * are checked, not only accountId.
   */
  private fun getCardLinkedToAutoPayment(
    allPaymentMethods: List<PaymentMethod>,
    engagements: List<EngagementModel>
  ): PaymentMethod? {
    return allPaymentMethods.find { paymentMethod ->
      paymentMethod.linkedBillingAccounts.any { paymentMethodAccountId ->
        engagements.any { engagement ->
          engagement.isAutoPaymentActivated() && engagement.accountId == paymentMethodAccountId
        }
      }
    }
  }

  /**
   * Null when the app links use case has no links, so callers guard each URL with ?. and orEmpty.
   */
  private fun getPaymentLinks() = getLinksUseCase.invoke()?.payment

  /**
   * First load: payment methods, then the first emission of the observed engagements, combined
   * into one pair for the state update.
   */
  private fun load() {
    _viewState.update { it.copy(loading = true) }
    // A failed payment-method fetch becomes an empty list, so only a failure on the engagement
    // side reaches the error callback. The subscription is registered together with
    // LifecycleState.ON_START.
    addDisposable(
      getPaymentMethodsUseCase.invoke()
          .onErrorReturnItem(emptyList())
          .flatMap { methods ->
            observeEngagementsUseCase.invoke()
              .firstOrError()
              .flatMap { engagements ->
                Single.just(Pair(methods, engagements))
              }
          }.defaultSchedulers()
        .subscribe({ (methods, engagements) ->
          _viewState.update {
            // selectedCard falls back to the first card when none is linked, but activeCard stays
            // null. Example: cards [A, B], none linked, gives selected A and active null. With no
            // cards both are null.
            it.copy(
              loading = false,
              productNames = engagements.getProductsNamesForAccount(accountId),
              hasMultipleAccounts = engagements.hasMultipleAccountIds(),
              cards = methods,
              autoPaymentStatus = engagements.getAutoPaymentStatusForAccount(accountId),
              selectedCard =
                  if (methods.isNotEmpty()) getCardLinkedToAutoPayment(
                    methods,
                    engagements.items.orEmpty()
                  )
                      ?: methods[0]
                  else null,
              activeCard =
                  if (methods.isNotEmpty()) getCardLinkedToAutoPayment(
                    methods,
                    engagements.items.orEmpty()
                  )
                  else null
            )
          }
          Timber.i("loading state: %s", viewState.value.loading)
        }, { e ->
          Timber.e(e)
          // Only the loading flag is cleared on failure; cards and status from before stay on
          // screen.
          _viewState.update { it.copy(loading = false) }
        }),
      LifecycleState.ON_START
    )
  }

  /**
   * Does nothing when no poll exists; nulling the field lets the next pollPaymentStatus start a
   * new one.
   */
  private fun pausePollPaymentStatus() {
    pollingDisposable?.dispose()
    pollingDisposable = null
  }

  private fun pollPaymentStatus() {
    // Only one poll runs at a time. A second startTransaction stops the running poll before it
    // starts the new one.
    if (pollingDisposable != null) {
      return
    }
    // A zero timeout or a missing transaction id is reported as a timeout failure, and the poll
    // use case is never called.
    val timeOutTime = transactionData.transactionTimeoutMs()
    if (timeOutTime == 0L || transactionData.transactionId.isNullOrEmpty()) {
      trackFlow(AutoPaymentFlow.cardSubmit(TimeOutException().toErrorStatementValues()))
      _viewState.update { it.copy(sheet = IAutoPaymentCardsViewModel.Sheet.AddCardError()) }
      clearTransaction()
      return
    }
    // The poll fails with a timeout error once the transaction's time limit passes. doFinally runs
    // after success, error or disposal, so every ending of the poll resets the transaction.
    val disposable =
        pollRegisterPaymentMethodStatusUseCase.invoke(transactionData.transactionId ?: "")
            .timeout(timeOutTime, TimeUnit.MILLISECONDS).defaultSchedulers()
            .doFinally { clearTransaction() }
            .subscribe({ response ->
              when (response.status) {
                // An UNKNOWN status is shown as a failed card add; statuses other than UNKNOWN and
                // COMPLETED change nothing.
                RegisterPaymentMethodStatus.UNKNOWN -> {
                  trackFlow(AutoPaymentFlow.cardSubmit(Exception().toErrorStatementValues()))
                  _viewState.update { it.copy(sheet = IAutoPaymentCardsViewModel.Sheet.AddCardError()) }
                }
                // A completed registration closes the sheet and reloads, so the new card appears
                // in the list.
                RegisterPaymentMethodStatus.COMPLETED -> {
                  trackFlow(AutoPaymentFlow.cardSubmit())
                  closeSheetAndRefresh()
                }
                else -> Unit
              }
            },
              { e ->
                trackFlow(AutoPaymentFlow.cardSubmit(e.toErrorStatementValues()))
                // Stream errors, timeouts included, show the add-card error with the exception's
                // message.
                _viewState.update {
                  it.copy(sheet = IAutoPaymentCardsViewModel.Sheet.AddCardError(e.message))
                }
              })
    // Registered with the base class for teardown and also kept in pollingDisposable, so a new
    // transaction or a cancelled checkout can stop it early.
    addDisposable(disposable)
    pollingDisposable = disposable
  }

  /**
   * Shows the loading sheet and asks the backend to register a card against the configured
   * checkout URL.
   */
  private fun registerNewCard() {
    _viewState.update { it.copy(sheet = IAutoPaymentCardsViewModel.Sheet.Loading) }
    addDisposable(
      registerNewPaymentMethodUseCase(getPaymentLinks()?.netsCheckoutUrl.orEmpty()).defaultSchedulers()
        .subscribe({ response ->
          startTransaction(response.paymentId)
          // Polling has already started when this event is emitted, so the payment status is
          // watched while the user is in the checkout.
          _viewState.update {
            it.copy(
              event =
              IAutoPaymentCardsViewModel.Event.OpenNetsAddCard(
                token = response.paymentRequestToken,
                netsCheckoutUrl = "${getPaymentLinks()?.netsCheckoutUrl}${response.paymentRequestToken}",
                netsReturnUrl = getPaymentLinks()?.netsReturnUrl.orEmpty(),
                netsCancelUrl = getPaymentLinks()?.netsCancelUrl.orEmpty()
              )
            )
          }
        }, { e ->
          trackFlow(AutoPaymentFlow.cardSubmit(e.toErrorStatementValues()))
          _viewState.update {
            it.copy(sheet = IAutoPaymentCardsViewModel.Sheet.AddCardError(e.message))
          }
          Timber.e(e)
        })
    )
  }

  /**
   * Order matters: disposing the old poll runs its doFinally, which resets transactionData, so the
   * new TransactionData must be assigned after the pause, or it would be wiped.
   */
  private fun startTransaction(paymentId: String?) {
    _viewState.update { it.copy(sheet = IAutoPaymentCardsViewModel.Sheet.Loading) }
    pausePollPaymentStatus()
    transactionData = TransactionData(paymentId)
    pollPaymentStatus()
  }

  /**
   * Disables auto payment first and enables it with the selected card only if disabling succeeds.
   * The card id is read from the state when enable runs, and is empty if no card is selected.
   */
  override fun activateAutoPayClicked(changeCard: Boolean) {
    trackFlow(AutoPaymentFlow.initiate())
    _viewState.update {
      it.copy(
        sheet = IAutoPaymentCardsViewModel.Sheet.ActivateAutoPayInProgress
      )
    }
    addDisposable(
      disableAutoPaymentUseCase.invoke(accountId).flatMap {
          enableAutoPaymentUseCase.invoke(accountId, viewState.value.selectedCard?.paymentMethodId.orEmpty())
        }.defaultSchedulers().subscribe(
        {
          trackFlow(AutoPaymentFlow.submit())
          _viewState.update {
            // changeCard only picks which success sheet is shown; AutoPaymentUpdated is sent in
            // both cases.
            it.copy(
              sheet =
              if (changeCard) IAutoPaymentCardsViewModel.Sheet.ChangeCardSuccess
              else IAutoPaymentCardsViewModel.Sheet.ActivateAutoPaySuccess,
              event = IAutoPaymentCardsViewModel.Event.AutoPaymentUpdated
            )
          }
        }, {
          // The failure is tracked with the error's statement values before the error sheet is
          // shown.
          trackFlow(AutoPaymentFlow.submit(it.toErrorStatementValues()))
          _viewState.update {
            it.copy(
              sheet =
              if (changeCard) IAutoPaymentCardsViewModel.Sheet.ChangeCardError
              else IAutoPaymentCardsViewModel.Sheet.ChangeCardError
            )
          }
          Timber.e(it)
        }
      )
    )
  }

  override fun addCardClicked() {
    trackFlow(AutoPaymentFlow.cardAdd())
    registerNewCard()
  }

  override fun closeSheet() {
    _viewState.update { it.copy(sheet = IAutoPaymentCardsViewModel.Sheet.None) }
  }

  override fun closeSheetAndRefresh() {
    // Hide the sheet
    _viewState.update { it.copy(sheet = IAutoPaymentCardsViewModel.Sheet.None) }
    // Reload data
    refresh()
  }

  /**
   * Only asks the UI to open the confirmation dialog; nothing is disabled until disableAutoPayment
   * is called.
   */
  override fun deactivateAutoPaymentClicked() {
    _viewState.update { it.copy(event = IAutoPaymentCardsViewModel.Event.OpenDeactivateDialog) }
  }

  /**
   * Unlike activation, this path tracks no analytics and emits no event; only the sheet changes.
   */
  override fun disableAutoPayment() {

    _viewState.update {
      it.copy(sheet = IAutoPaymentCardsViewModel.Sheet.DeactivateAutoPayInProgress)
    }

    addDisposable(
      disableAutoPaymentUseCase.invoke(accountId).defaultSchedulers().subscribe(
        {
          _viewState.update {
            it.copy(sheet = IAutoPaymentCardsViewModel.Sheet.DeactivateAutoPaySuccess)
          }
        },
        {
          _viewState.update {
            it.copy(sheet = IAutoPaymentCardsViewModel.Sheet.DeactivateAutoPayError)
          }
          Timber.e(it)
        }
      )
    )
  }

  /**
   * Changes only the selection; activeCard is left as is.
   */
  override fun onCardSelected(card: PaymentMethod) {
    _viewState.update { it.copy(selectedCard = card) }
  }

  /**
   * Resets the one-shot event to None so a later collection of the state does not handle it again.
   */
  override fun onEventConsumed() {
    _viewState.update { it.copy(event = IAutoPaymentCardsViewModel.Event.None) }
  }

  /**
   * Reads the checkout result from the intent. From API 34 on the typed getParcelableExtra is
   * used; older versions use the deprecated form with a safe cast. A missing intent, a wrong type
   * or any thrown exception gives null.
   */
  override fun onNetsResult(resultCode: Int, data: Intent?) {
    Timber.d("onNetsResult -> resultCode: ${resultCode}")
    val netsResult = try {
      if (data != null) {
        if (Build.VERSION.SDK_INT >= UPSIDE_DOWN_CAKE) {
          data.getParcelableExtra("BUNDLE_COMPLETE_RESULT", MiaResult::class.java)
        } else {
          @Suppress("DEPRECATION")
          data.getParcelableExtra<Parcelable>("BUNDLE_COMPLETE_RESULT") as? MiaResult
        }
      } else {
        null
      }
    } catch (e: Exception) {
      Timber.e(e, "onNetsResult: $resultCode")
      null
    }

    // Only result code 2, the cancelled payment, is handled; it is reported as a failed card submit
    when (netsResult?.resultCode) {
      // Any other code, or a missing result, leaves the transaction and polling running.
      2 -> {
        // Error code and message are filled only when the result carries an error, otherwise they
        // are empty strings; the status is the result code as text.
        val errorStatement = AnalyticsException(
          errorCode = (if (netsResult?.error != null) 101 else null)?.toString().orEmpty(),
          errorMessage = (if (netsResult?.error != null) "Something went wrong. Please try again."
          else null) ?: "",
          errorStatus = netsResult?.resultCode.toString()
        ).toErrorStatementValues()
        trackFlow(AutoPaymentFlow.cardSubmit(errorStatement))
        _viewState.update {
          it.copy(sheet = IAutoPaymentCardsViewModel.Sheet.AddCardError())
        }
        clearTransaction()
      }
    }
  }

  override fun onStart() {
    // The base class's onStart runs before the one-time load check.
    super.onStart()
    if (!isLoaded) {
      isLoaded = true
      load()
    }
  }

  /**
   * Same as load, but getEngagementsUseCase must complete before the observed engagements are
   * read, so the first emission comes after a new fetch. Unlike load, no lifecycle state is passed
   * to addDisposable.
   */
  override fun refresh() {
    _viewState.update { it.copy(loading = true) }
    addDisposable(
      getPaymentMethodsUseCase.invoke()
          .onErrorReturnItem(emptyList())
          .flatMap { methods ->
            getEngagementsUseCase.invoke().andThen(observeEngagementsUseCase.invoke())
              .firstOrError()
              .flatMap { engagements ->
                Single.just(Pair(methods, engagements))
              }
          }.defaultSchedulers()
        .subscribe({ (methods, engagements) ->
          _viewState.update {
            it.copy(
              loading = false,
              productNames = engagements.getProductsNamesForAccount(accountId),
              hasMultipleAccounts = engagements.hasMultipleAccountIds(),
              cards = methods,
              autoPaymentStatus = engagements.getAutoPaymentStatusForAccount(accountId),
              selectedCard =
                  if (methods.isNotEmpty()) getCardLinkedToAutoPayment(
                    methods,
                    engagements.items.orEmpty()
                  )
                      ?: methods[0]
                  else null,
              activeCard =
                  if (methods.isNotEmpty()) getCardLinkedToAutoPayment(
                    methods,
                    engagements.items.orEmpty()
                  )
                  else null
            )
          }
        }, { e ->
          Timber.e(e)
          _viewState.update { it.copy(loading = false) }
        })
    )
  }

  /**
   * Reports the fixed screen name together with the current top-level screen name.
   */
  override fun trackScreen() {
    trackScreen.invoke(
      ScreenView(
        name = "autopayment",
        topLevelName = getTopLevelScreenName.invoke()
      )
    )
  }
}
