/*
 * Sets up automatic payment for one of three targets chosen from the intent: a phone number, a
 * device or a collective invoice. Each branch builds its own DI component and view model and wraps
 * the model in the presenter that serves as the ViewModel factory. Each branch also reads
 * viewModel before super.onCreate, so presenter must be set first. The phone and device branches
 * start loading a subscription or device, feed the result to AutoPaymentConsumer and add the
 * observer to the view model's disposables. The collective branch only sets a combined title.
 * After base setup, three observers watch the title, credit card and invoice detail data.
 */
package se.landetor.app.ui.payment.flow.auto_payment

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import autopayment.AutoPaymentConsumer
import autopayment.AutoPaymentObserver
import autopayment.AutoPaymentViewModel
import autopaymentdi.CollectivePaymentComponentImpl
import autopaymentdi.DevicePaymentComponentImpl
import autopaymentdi.ErrorHandlers
import autopaymentdi.MsisdnPaymentComponentImpl
import de.n0_2
import di.AppComponentImpl
import ee.d_2
import ee.s_2
import formatting.PhoneNumberFormatter
import paymentbutton.PaymentButtonConfigBuilder
import paymentflow.PaymentBaseActivity
import paymentflow.PaymentButtonConfig
import presentation.PaymentPresenter
import re.e_2
import se.landetor.android.R
import se.landetor.app.ui.payment.select_payment_type.PayButtonNameScheme
import td.c_2
import ui.StringResolver
import zd.f_2

class AutoPaymentActivity : PaymentBaseActivity() {
  /**
   * Assigned in every onCreate branch before viewModel is first read.
   */
  lateinit var presenter: PaymentPresenter

  override val viewModel: AutoPaymentViewModel by lazy {
    ViewModelProvider(this, presenter)[AutoPaymentViewModel::class.java]
  }

  init {
    screenName = "Auto payment"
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
    // headerText uses the autopayment header string, and buttonText is then reassigned from the
    // PAY default to START.
    headerText = getString(R.string.payment_autopayment_header)
    buttonText = PayButtonNameScheme.START
    clearErrorOnNewState = false
    showFinishedIcon(false)
  }.build()

  override fun onCreate(savedInstanceState: Bundle?) {
    // Missing extras give null and -1. msisdn wins when present, so an intent carrying both extras
    // takes the phone-number branch. A deviceId of 0 or above takes the device branch, and
    // anything else, such as -1, falls through to the collective branch.
    val msisdn = intent.getStringExtra("msisdn_number")
    val deviceId = intent.getLongExtra("device_id", -1L)
    // One error callback shared by both loading branches.
    val onError = ErrorHandlers.onError
    if (msisdn != null) {
      val appComponent = (PhoneNumberFormatter.appComponent(this) as AppComponentImpl).singletonComponent
      val component = MsisdnPaymentComponentImpl(appComponent, msisdn)
      val autoPaymentViewModel = AutoPaymentViewModel(
          component.dataSourceProvider.get(),
          component.appComponent.apiServiceAzureProvider.get(),
          component.appComponent.paymentServiceProvider.get(),
          component.appComponent.cardRepositoryProvider.get(),
          component.appComponent.invoiceRepositoryProvider.get(),
          component.appComponent.configRepositoryProvider.get(),
          component.appComponent.resourceHelperProvider.get(),
          component.appComponent.stringResolverProvider.get(),
          component.appComponent.paymentTrackerProvider.get())
      presenter = PaymentPresenter(autoPaymentViewModel)
      val model = viewModel
      // Loads by phone number. The consumer gets 1 as its second argument here and 2 in the device
      // branch; apart from the source, that is the only difference between the two chains.
      val source = model.subscriptionRepository.loadByMsisdn(msisdn)
      val subscribed = n0_2(source).n(e_2.c)
      val mapper = f_2(2)
      val single = s_2(subscribed, mapper, 0).j(c_2.a())
      val consumer = AutoPaymentConsumer(model, 1)
      val observer = d_2(consumer, onError)
      single.l(observer)
      // The same observer is passed both to the chain and to addDisposable, so the view model
      // holds it.
      model.addDisposable(observer)
    } else if (deviceId > -1L) {
      val appComponent = (PhoneNumberFormatter.appComponent(this) as AppComponentImpl).singletonComponent
      // In this branch the shared providers are read from appComponent directly rather than
      // through component.appComponent.
      val component = DevicePaymentComponentImpl(appComponent, deviceId)
      val autoPaymentViewModel = AutoPaymentViewModel(
          component.dataSourceProvider.get(),
          appComponent.apiServiceAzureProvider.get(),
          appComponent.paymentServiceProvider.get(),
          appComponent.cardRepositoryProvider.get(),
          appComponent.invoiceRepositoryProvider.get(),
          appComponent.configRepositoryProvider.get(),
          appComponent.resourceHelperProvider.get(),
          appComponent.stringResolverProvider.get(),
          appComponent.paymentTrackerProvider.get())
      presenter = PaymentPresenter(autoPaymentViewModel)
      val model = viewModel
      val source = model.deviceRepository.loadByDevice(deviceId)
      val subscribed = n0_2(source).n(e_2.c)
      val mapper = f_2(2)
      val single = s_2(subscribed, mapper, 0).j(c_2.a())
      val consumer = AutoPaymentConsumer(model, 2)
      val observer = d_2(consumer, onError)
      single.l(observer)
      model.addDisposable(observer)
    } else {
      val appComponent = (PhoneNumberFormatter.appComponent(this) as AppComponentImpl).singletonComponent
      val component = CollectivePaymentComponentImpl(appComponent)
      val autoPaymentViewModel = AutoPaymentViewModel(
          component.dataSourceProvider.get(),
          component.appComponent.apiServiceAzureProvider.get(),
          component.appComponent.paymentServiceProvider.get(),
          component.appComponent.cardRepositoryProvider.get(),
          component.appComponent.invoiceRepositoryProvider.get(),
          component.appComponent.configRepositoryProvider.get(),
          component.appComponent.resourceHelperProvider.get(),
          component.appComponent.stringResolverProvider.get(),
          component.appComponent.paymentTrackerProvider.get())
      presenter = PaymentPresenter(autoPaymentViewModel)
      val model = viewModel
      val stringResolver = model.stringResolver
      // Example: the result reads as the autopayment title, a space, a bullet (U+2022), a space,
      // then the collective invoice title.
      val title = "${StringResolver.getText(stringResolver, R.string.payment_autopayment_title)} \u2022 " +
          stringResolver.getString(R.string.collective_invoice_title)
      model.titleLiveData.f(title)
    }
    // Runs only after a branch has set presenter.
    super.onCreate(savedInstanceState)

    // Each AutoPaymentObserver gets this activity and an index: 0 for the title, 1 for credit
    // cards and 2 for invoice details.
    viewModel.titleLiveData.d(this, AutoPaymentObserver(this, 0))
    viewModel.creditCardsLiveData.d(this, AutoPaymentObserver(this, 1))
    viewModel.invoiceDetailsLiveData.d(this, AutoPaymentObserver(this, 2))
  }

  companion object {
    const val DEFAULT_VALUE = 0
  }
}
