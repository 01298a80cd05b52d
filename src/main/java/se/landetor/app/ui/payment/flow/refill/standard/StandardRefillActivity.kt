/*
 * Runs the standard refill payment screen for a price plan. onCreate builds a
 * StandardRefillViewModel from the app component's providers before super.onCreate, so the lazy
 * viewModel can use the holder as its factory. On a fresh start with a pending action, it emits
 * the standard select-payment event for the price plan, and it observes viewModel actions on every
 * creation. Restoring the credit-limit dialog listener happens in onRestoreInstanceState.
 * buildPaymentConfig chooses a default payment method from the account and the plan amount, and it
 * titles the header with the plan.
 */
package se.landetor.app.ui.payment.flow.refill.standard

import accountpayments.isAllowedToBuyOnInvoice
import accountpayments.isHybrid
import accounts.isHappyCallAccount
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
import se.landetor.android.R
import se.landetor.app.model.facades.getCurrentCoreAmount
import se.landetor.app.model.tanka.RefillItem
import se.landetor.app.ui.payment.PaymentMethod
import standardrefill.StandardRefillViewModel
import stats.RefillStatsTracker

class StandardRefillActivity : BasePaymentActivity() {

    companion object {
        const val DEFAULT_CODE = 0

        init {
            RefillStatsTracker()
        }
    }

    /**
     * Must be assigned before viewModel is first read; the lazy delegate dereferences it on first
     * access.
     */
    lateinit var viewModelHolder: RefillViewModelHolder

    override val viewModel: StandardRefillViewModel by lazy {
        ViewModelProvider(this, viewModelHolder).get(StandardRefillViewModel::class.java)
    }

    override val flowKey: String
        get() = "refill"

    init {
        screenName = "Tanka. Payment with DIBS credit card"
    }

    /**
     * The base handling runs first. The return value then reports whether the view model has a
     * pending action, not the result of super.
     */
    override fun onRefillItemSelected(refillItem: RefillItem): Boolean {
        super.onRefillItemSelected(refillItem)
        return viewModel.hasAction
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val appComponent = f_2.S(this) as AppComponent
        val component = AppComponentHolder(appComponent.component).component as AppComponent
        // Unlike the roaming flow, this view model also receives the application context from the
        // component.
        viewModelHolder = RefillViewModelHolder(
            StandardRefillViewModel(
                component.context(),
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
        super.onCreate(savedInstanceState)

        // The select-payment event is emitted only on a fresh start, so recreation after a
        // configuration change does not restart the flow.
        if (savedInstanceState == null) {
            if (viewModel.hasAction) {
                val priceplan = viewModel.priceplan
                viewModel.paymentEvents.emitStandardSelectPayment(priceplan)
            }
        }

        // Re-registered on each creation because the observer is tied to this activity instance's
        // lifecycle.
        viewModel.action.observe(this, ::onPaymentFlowAction)
    }

    /**
     * Android calls this only when there is saved state, after onStart. That makes it the
     * restore-only counterpart to the savedInstanceState check in the roaming flow.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        val fragmentManager = supportFragmentManager
        (fragmentManager.findFragmentByTag("credit_limit_reached_dialog") as ActivationErrorDialog?)?.let { dialog ->
            val additionalNumber = dialog.requireArguments().getString("credit_limit_msisdn")
            dialog.setListener(CreditLimitReachedListener(additionalNumber))
        }
    }

    override fun buildPaymentConfig(): PaymentButtonConfig {
        // Any of three conditions gives no default: the account is not in-account, the plan has no
        // plusServiceId, or the account is a happy-call account.
        val paymentMethod = when {
            !viewModel.account.isInAccount ||
                    viewModel.priceplan.plusServiceId == null ||
                    viewModel.account.isHappyCallAccount -> {
                null
            }
            (viewModel.account.isPostPaid || viewModel.account.isHybrid) && run {
                val coreAmount = viewModel.account.getCurrentCoreAmount().value()
                val amount = viewModel.priceplan.amount
                amount == null || coreAmount < amount.value()
            } -> {
                null
            }
            else -> {
                when {
                    viewModel.account.isAllowedToBuyOnInvoice -> PaymentMethod.INVOICE
                    else -> PaymentMethod.SALDO
                }
            }
        }

        // Every channel except the core amount and the free plus bonus is shown.
        return PaymentButtonConfigBuilder().apply {
            visibleSavedCards = true
            visibleInvoice = true
            visibleApplePay = true
            visibleGooglePay = true
            defaultPaymentMethod = paymentMethod
            visibleCoreAmount = false
            visiblePlusBonusForFree = false
            visibleSwish = true

            val priceplan = viewModel.priceplan
            headerText = priceplan.fullName
            // Passes the amount object itself, not its numeric value, into the header description
            // format.
            headerDescription = getString(
                R.string.payment_header_description, priceplan.amount
            )
        }.build()
    }
}
