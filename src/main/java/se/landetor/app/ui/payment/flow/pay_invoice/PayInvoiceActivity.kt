/*
 * Screen for paying one invoice. onCreate builds the view model from app-component providers and
 * wraps it in the presenter that serves as the ViewModel factory. After base setup it sets the
 * title, records analytics and observes card, payment and Swish data. The payment button shows a
 * footer and a header with the invoice's due month and outstanding amount, so building it reads
 * viewModel and needs presenter set. The invoice details are saved into the instance state under
 * "invoice".
 */
package se.landetor.app.ui.payment.flow.pay_invoice

import android.os.Bundle
import analytics.Analytics
import androidx.lifecycle.ViewModelProvider
import dates.DateFormatter
import dates.DateUtils
import di.ActivityComponentImpl
import di.AppComponentImpl
import footer.Type
import p9.f_2
import payinvoice.PayInvoiceObserver
import paymentbutton.PaymentButtonConfigBuilder
import paymentflow.PaymentBaseActivity
import paymentflow.PaymentButtonConfig
import presentation.PaymentPresenter
import se.landetor.android.R
import se.landetor.app.model.invoices.getInvoiceName
import se.landetor.app.ui.payment.select_payment_type.PayButtonNameScheme
import ui.UiHelper

class PayInvoiceActivity : PaymentBaseActivity() {
  lateinit var uiHelper: UiHelper
  lateinit var presenter: PaymentPresenter

  /**
   * Returns an instance already retained in this activity's ViewModelStore when present; otherwise
   * presenter creates it.
   */
  override val viewModel: PayInvoiceViewModel by lazy {
    ViewModelProvider(this, presenter)[PayInvoiceViewModel::class.java]
  }

  init {
    screenName = "Invoice payment"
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
    showProgressBar = false
    showFooter(true)
    footerHeader(Type.BODY)
    val invoice = viewModel.invoiceDetails
    // The due date's month, taken with the "MMMM" pattern and passed through the upper camel case
    // formatter.
    headerDate = DateFormatter.formatUpperCamelCase(DateUtils.getDate("MMMM", invoice.dueDate))
    // The outstanding amount fills the placeholder in the header description string.
    headerText = getString(R.string.payment_header_description, invoice.outstandingAmount)
  }.build()

  override fun onCreate(savedInstanceState: Bundle?) {
    // Builds the view model with its dependencies taken from the app component
    val appComponent = f_2.S(this) as AppComponentImpl
    val activityComponent = ActivityComponentImpl(appComponent.singletonComponent)
    uiHelper = activityComponent.appComponent.uiHelperProvider.get()
    presenter = PaymentPresenter(
        PayInvoiceViewModel(
            activityComponent.appComponent.invoiceStoreProvider.get(),
            activityComponent.appComponent.apiServiceAzureProvider.get(),
            activityComponent.appComponent.paymentServiceProvider.get(),
            activityComponent.appComponent.cardRepositoryProvider.get(),
            activityComponent.appComponent.invoiceRepositoryProvider.get(),
            activityComponent.appComponent.configRepositoryProvider.get(),
            activityComponent.appComponent.resourceHelperProvider.get(),
            activityComponent.appComponent.stringResolverProvider.get(),
            activityComponent.appComponent.paymentTrackerProvider.get()))
    super.onCreate(savedInstanceState)
    // If the activity is finishing after base setup, the title, analytics and observers are all
    // skipped.
    if (isFinishing) return
    // The title gets a bullet and the invoice name only when hasMsisdnWithMeta is true; otherwise
    // it is left unchanged.
    if (viewModel.hasMsisdnWithMeta()) {
      val msisdnWithMeta = viewModel.invoiceDetails.getInvoiceName(this)
      setTitle(getString(R.string.payment_invoice_title) + " \u2022 $msisdnWithMeta")
    }

    val payInvoiceViewModel = viewModel
    // The screen view event, in section "invoices" and tagged with the view model's tracking
    // context name, is sent on every creation, including recreation from saved state.
    val trackingContext = payInvoiceViewModel.trackingContext()
    val eventBuilder = Analytics.screenView("invoices_payment_view")
    eventBuilder.section = "invoices"
    eventBuilder.contextName = trackingContext.name
    val event = eventBuilder.build()
    val tracker = payInvoiceViewModel.tracker
    tracker.track(event)
    // The invoice itself is tracked only on first creation, not when the activity is recreated
    // from saved state.
    if (savedInstanceState == null) {
      tracker.trackInvoice(payInvoiceViewModel.invoiceDetails)
    }

    viewModel.creditCardsLiveData.d(this, PayInvoiceObserver(this, 0))
    viewModel.performPaymentLiveData.d(this, PayInvoiceObserver(this, 1))
    viewModel.swishLiveData.d(this, PayInvoiceObserver(this, 2))
  }

  override fun onSaveInstanceState(outState: Bundle) {
    super.onSaveInstanceState(outState)
    outState.putParcelable("invoice", viewModel.invoiceDetails)
  }

  companion object {
    const val DEFAULT_VALUE = 0
  }
}
