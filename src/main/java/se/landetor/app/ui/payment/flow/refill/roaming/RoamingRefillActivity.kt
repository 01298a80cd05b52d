/*
 * Runs the roaming refill payment screen. onCreate builds a RoamingRefillViewModel from the app
 * component's providers and wraps it in a RefillViewModelHolder, which serves as the
 * ViewModelProvider factory. Only after that does the lazy viewModel resolve. On a fresh start
 * with a pending action, it emits the roaming select-payment event for the chosen bucket and
 * group. It then forwards every viewModel action to onPaymentFlowAction. buildPaymentConfig reads
 * the account and the bucket price to pick a default payment method and to fill the payment button
 * header.
 */
package se.landetor.app.ui.payment.flow.refill.roaming

import accountpayments.isAllowedToBuyOnInvoice
import accountpayments.isHybrid
import accounts.isPostPaid
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import dialogs.ActivationErrorDialog
import injection.AppComponent
import injection.AppComponentHolder
import p9.f_2
import paymentbuilder.PaymentButtonConfigBuilder
import paymentbutton.PaymentButtonConfig
import paymentflow.BasePaymentActivity
import paymentflow.CreditLimitReachedListener
import refillflow.RefillViewModelHolder
import refillflow.RoamingRefillViewModel
import se.landetor.android.R
import se.landetor.app.model.facades.getCurrentCoreAmount
import se.landetor.app.ui.payment.PaymentMethod

class RoamingRefillActivity : BasePaymentActivity() {

    companion object {
        const val DEFAULT_CODE = 0
    }

    /**
     * Set in onCreate before super.onCreate. Touching viewModel before this assignment throws,
     * because the lateinit field is still unset.
     */
    lateinit var viewModelHolder: RefillViewModelHolder

    /**
     * ViewModelProvider returns an instance already held in the activity's ViewModelStore, for
     * example after a configuration change. In that case the model built in the current onCreate
     * is not the one used.
     */
    override val viewModel: RoamingRefillViewModel by lazy {
        ViewModelProvider(this, viewModelHolder).get(RoamingRefillViewModel::class.java)
    }

    override val flowKey: String
        get() = "roaming"

    init {
        screenName = "Roaming. Payment with DIBS credit card"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val appComponent = f_2.S(this) as AppComponent
        val component = AppComponentHolder(appComponent.component).component as AppComponent
        viewModelHolder = RefillViewModelHolder(
            RoamingRefillViewModel(
                component.refillRepositoryProvider.get(),
                component.creditRepositoryProvider.get(),
                component.apiServiceAzureProvider.get(),
                component.tankaApiProvider.get(),
                component.accountRepositoryProvider.get(),
                component.priceplanRepositoryProvider.get(),
                component.limitRepositoryProvider.get(),
                component.paymentSettingsProvider.get(),
                component.paymentFormatterProvider.get(),
                component.paymentRepositoryProvider.get()
            )
        )
        // viewModelHolder is assigned before this call, so any viewModel access made during
        // base-class creation finds its factory ready.
        super.onCreate(savedInstanceState)

        // start the flow only on a fresh start, not when the state is restored
        if (savedInstanceState == null) {
            if (viewModel.hasAction) {
                val roamingBucket = viewModel.roamingBucket
                val roamingGroup = viewModel.roamingGroup
                viewModel.paymentEvents.emitRoamingSelectPayment(roamingBucket, roamingGroup)
            }
        }

        val fragmentManager = supportFragmentManager
        // The fragment manager recreates the credit-limit dialog on restore without the listener
        // set in code. The listener is rebuilt from the msisdn kept in the dialog's arguments, and
        // requireArguments throws if the dialog has none.
        if (savedInstanceState != null) {
            (fragmentManager.findFragmentByTag("credit_limit_reached_dialog") as ActivationErrorDialog?)?.let { dialog ->
                val additionalNumber = dialog.requireArguments().getString("credit_limit_msisdn")
                dialog.setListener(CreditLimitReachedListener(additionalNumber))
            }
        }

        // Observed on every creation, including restores, so actions keep reaching
        // onPaymentFlowAction after recreation.
        viewModel.action.observe(this, ::onPaymentFlowAction)
    }

    override fun buildPaymentConfig(): PaymentButtonConfig {
        // Gives no default when the account is not in-account, or when it is postpaid or hybrid
        // and its core amount is below the bucket price. For example, a core amount of 50 against
        // a price of 99 yields null. Otherwise the default is INVOICE if invoice purchase is
        // allowed, else SALDO.
        val paymentMethod = when {
            !viewModel.account.isInAccount ||
                    ((viewModel.account.isPostPaid || viewModel.account.isHybrid) && viewModel.account.getCurrentCoreAmount().value() < viewModel.roamingBucket.priceValue) -> {
                null
            }
            else -> {
                when {
                    viewModel.account.isAllowedToBuyOnInvoice -> PaymentMethod.INVOICE
                    else -> PaymentMethod.SALDO
                }
            }
        }

        // Every channel except the core amount is shown; only the default method depends on the
        // account.
        return PaymentButtonConfigBuilder().apply {
            visibleSavedCards = true
            visibleInvoice = true
            visibleApplePay = true
            visibleGooglePay = true
            visibleCoreAmount = false
            defaultPaymentMethod = paymentMethod
            visibleSwish = true

            val roamingBucket = viewModel.roamingBucket
            headerText = "${viewModel.roamingGroup.name} ${roamingBucket.friendlyName}"
            headerDescription = getString(
                R.string.payment_header_description,
                roamingBucket.price
            )
        }.build()
    }
}
