/*
 * Screen for adding a credit card in the payment flow. onCreate builds the view model from
 * app-component providers and wraps it in the presenter that serves as the ViewModel factory. It
 * then runs the base setup and observes credentials. startPayment chains the payment source's
 * first update into a PayAction, and the view model keeps the resulting disposable. The payment
 * button is configured as hidden, with the finished icon shown.
 */
package se.landetor.app.ui.payment.flow.add_card

import android.os.Bundle
import addcard.AddCreditCardViewModel
import androidx.lifecycle.ViewModelProvider
import cardobserver.CreditCardObserver
import di.ActivityComponentImpl
import di.AppComponentImpl
import p9.f_2
import paymentbutton.PaymentButtonConfigBuilder
import paymentflow.PayAction
import paymentflow.PaymentBaseActivity
import paymentflow.PaymentButtonConfig
import presentation.PaymentPresenter
import se.landetor.app.ui.payment.select_payment_type.PayButtonNameScheme

class AddCreditCardActivity : PaymentBaseActivity() {
  /**
   * Assigned in onCreate; reading viewModel before then throws, because the lazy delegate passes
   * this to ViewModelProvider.
   */
  lateinit var presenter: PaymentPresenter

  /**
   * Returns the instance already held in this activity's ViewModelStore if there is one, and only
   * otherwise asks presenter to create it.
   */
  override val viewModel: AddCreditCardViewModel by lazy {
    ViewModelProvider(this, presenter)[AddCreditCardViewModel::class.java]
  }

  init {
    screenName = "Add card"
  }

  override fun buildPaymentButton(): PaymentButtonConfig = PaymentButtonConfigBuilder(2).apply {
    show(false)
    showHeader(false)
    clearErrorOnNewState = false
    title = null
    buttonText = PayButtonNameScheme.PAY
    showProgressBar = false
    showFooter(false)
    showError(false)
    showActionButton(false)
    showFinishedIcon(true)
    showHeader(true)
    clearErrorOnNewState = false
  }.build()

  override fun startPayment() {
    val addCardViewModel = viewModel
    // firstOrError takes only the first update and signals an error if the stream ends without
    // emitting one; the resulting disposable is handed to the view model.
    addCardViewModel.addDisposable(
        addCardViewModel.paymentSource.updates.firstOrError().f(PayAction(0, addCardViewModel, false)).p())
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Builds the view model with its dependencies taken from the app component
    val appComponent = f_2.S(this) as AppComponentImpl
    val activityComponent = ActivityComponentImpl(appComponent.singletonComponent)
    presenter = PaymentPresenter(
        AddCreditCardViewModel(
            activityComponent.appComponent.apiServiceAzureProvider.get(),
            activityComponent.appComponent.paymentServiceProvider.get(),
            activityComponent.appComponent.cardRepositoryProvider.get(),
            activityComponent.appComponent.invoiceRepositoryProvider.get(),
            activityComponent.appComponent.configRepositoryProvider.get(),
            activityComponent.appComponent.resourceHelperProvider.get(),
            activityComponent.appComponent.paymentTrackerProvider.get()))
    super.onCreate(savedInstanceState)
    viewModel.credentialsLiveData.d(this, CreditCardObserver(this, 11))
  }

  companion object {
    const val DEFAULT_VALUE = 0
  }
}
