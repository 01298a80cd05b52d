/*
 * Runs the change-priceplan flow. onCreate builds a ChangePriceplanViewModel from the app
 * component's providers, wraps it in a ViewModelFactory, and reads it back through the lazy state
 * property. On a first launch the intent extras pick the starting step: an info screen, the plan
 * chooser, or a subscription load. On recreation the saved bundle restores the priceplan, BankID
 * flags, consents and client token instead. Nine view model streams are then observed, and
 * onPause, onResume and onSaveInstanceState keep the view model and the bundle in step with the
 * activity's lifecycle.
 */
package se.landetor.app.ui.change_priceplan

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.u_2
import androidx.lifecycle.ViewModelProvider

import bankid.BankIdHelper

import base.BaseActivity

import be.i_2

import cache.PriceplanStore

import changepriceplan.ChangePriceplanCallback
import changepriceplan.ChangePriceplanObserver
import changepriceplan.ChangePriceplanViewModel
import changepriceplan.ChoosePriceplanScreen
import changepriceplan.InfoScreen

import de.n0_2

import di.AppComponent

import ee.d_2
import ee.p_2
import ee.s_2

import gdpr.GdprDialogFragment

import injection.ChangePriceplanComponent

import ji.k_2

import m.h_2

import re.e_2

import repository.AccountRepository

import se.landetor.android.R
import se.landetor.app.db.room.entities.priceplans.JsonChangePriceplanInfo
import se.landetor.app.net.ApiServiceAzure
import se.landetor.app.utils.Consent
import se.lanvifen.target.data.remote.models.bankid.BankIdService
import se.lanvifen.target.data.repository.CartRepository
import se.lanvifen.target.data.util.Network
import se.lanvifen.target.domain.use_case.cart.GetContractSummaryUseCase
import se.lanvifen.target.domain.use_case.cart.GetContractSummaryUseCase_Factory
import se.lanvifen.target.domain.use_case.cart.GetContractSummaryUseCase_MembersInjector

import session.UserSession

import ssn.SsnListener

import ui.AppSettings
import ui.Tracker

import util.PhoneNumberFormatter

import viewmodel.ViewModelFactory

import zd.f_2

class ChangePriceplanActivity : BaseActivity(), SsnListener {
    /**
     * Must be assigned before state is first read, because the lazy state delegate passes it to
     * ViewModelProvider; onCreate assigns it before touching state, and any earlier read of state
     * would throw for an uninitialized lateinit.
     */
    lateinit var presenter: ViewModelFactory

    lateinit var appCompatDelegate: h_2

    /**
     * ViewModelProvider returns a view model already stored for this activity, so after recreation
     * the earlier instance and its fields are kept, and the one built in onCreate is not used.
     */
    val state: ChangePriceplanViewModel by lazy {
        ViewModelProvider(this, presenter).get(ChangePriceplanViewModel::class.java)
    }

    fun addFragment(fragment: u_2) {
        showFragment(fragment, fragments[supportFragmentManager] != null, true, "any")
    }

    /**
     * Stores the SSN on the view model first, then chains a subscription load for the view model's
     * msisdn through ChangePriceplanCallback steps with indices 2 and 7; the observer goes to the
     * view model's addDisposable rather than being held by the activity.
     */
    override fun onSsnSubmitted(ssn: String) {
        state.ssn = ssn
        val viewModel = state
        val subscription = n0_2(viewModel.repository.loadSubscription(viewModel.msisdn)).n(e_2.c)
        val validation = s_2(s_2(subscription, f_2(2), 0), ChangePriceplanCallback(viewModel, 2), 1)
        // Falls back to the pre-to-post privacy policy consent on error
        val consentResult = p_2(validation, 1, Consent.TC_PRIVACY_POLICY_PRE_TO_POST).j(td.c_2.a())
        val observer = i_2(ChangePriceplanCallback(viewModel, 7), 0, k_2.G)
        consentResult.m(observer)
        viewModel.addDisposable(observer)
    }

    /**
     * Request code 4 passes its result code and data straight back to this activity's caller and
     * closes the activity; every other code goes to the base class.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 4) {
            setResult(resultCode, data)
            finish()
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_with_custom_actionbar)

        // The msisdn extra is required and a missing one throws at the !! here, while info_only
        // defaults to false.
        val msisdnNumber: String = intent.getStringExtra("msisdn_number")!!
        val isInfoOnly: Boolean = intent.getBooleanExtra("info_only", false)

        val appComponent = PhoneNumberFormatter.getComponent(this) as AppComponent
        val component = ChangePriceplanComponent(appComponent.componentImpl, msisdnNumber, isInfoOnly)

        val msisdn = component.msisdn as String
        val infoOnly = component.infoOnly as Boolean
        val parent = component.appComponent as AppComponent
        val changePriceplanRepository = parent.changePriceplanRepository()
        val accountRepository = parent.accountRepositoryProvider.get() as AccountRepository
        val userSession = parent.userSessionProvider.get() as UserSession
        val apiServiceAzure = parent.apiServiceAzureProvider.get() as ApiServiceAzure
        val bankIdHelper = BankIdHelper(
            parent.trackerProvider.get() as Tracker,
            parent.appSettingsProvider.get() as AppSettings,
            Network(),
            parent.bankIdServiceProvider.get() as BankIdService
        )
        val priceplanStore = parent.priceplanStoreProvider.get() as PriceplanStore
        val tracker = parent.trackerProvider.get() as Tracker
        // The use case is created empty and gets its cart repository injected right after, so it
        // is complete before it is passed to the view model.
        val getContractSummaryUseCase: GetContractSummaryUseCase = GetContractSummaryUseCase_Factory.newInstance()
        GetContractSummaryUseCase_MembersInjector.injectRepository(
            getContractSummaryUseCase,
            parent.cartRepositoryProvider.get() as CartRepository
        )

        val initialState = ChangePriceplanViewModel(
            msisdn, infoOnly, changePriceplanRepository,
            accountRepository,
            userSession,
            apiServiceAzure,
            bankIdHelper,
            priceplanStore,
            tracker,
            getContractSummaryUseCase
        )

        presenter = ViewModelFactory(initialState)

        // A null bundle means a fresh start, so the extras choose the first step and priceplan_id
        // takes precedence over priceplan. For example, id 42 leads to InfoScreen(42, msisdn,
        // isInfoOnly) even when a priceplan parcel is also present, and the chooser opens only
        // when there is neither an id nor a parcel.
        if (savedInstanceState == null) {
            val extras = intent.extras
            state.priceplan = extras?.getParcelable<JsonChangePriceplanInfo>("priceplan")
            // A missing extra and a missing extras bundle both give -1, which the branch below
            // treats as no id.
            state.priceplanId = extras?.getLong("priceplan_id", -1L) ?: -1L
            val viewModel = state
            val priceplanId = viewModel.priceplanId
            val msisdnOfState = viewModel.msisdn
            if (priceplanId != -1L) {
                viewModel.navigation.f(InfoScreen(priceplanId, msisdnOfState, viewModel.isInfoOnly))
            } else if (viewModel.priceplan == null) {
                viewModel.navigation.f(ChoosePriceplanScreen(msisdnOfState))
            } else {
                // Reached only with a priceplan parcel and no id; the loaded subscription's result
                // goes to ChangePriceplanCallback index 4.
                val subscription = n0_2(viewModel.repository.loadSubscription(msisdnOfState)).n(e_2.c)
                val result = s_2(subscription, f_2(2), 0).j(td.c_2.a())
                val observer = d_2(ChangePriceplanCallback(viewModel, 4), k_2.G)
                result.l(observer)
                viewModel.addDisposable(observer)
            }
        } else {
            // Recreation posts no navigation event here; these keys are the ones
            // onSaveInstanceState writes.
            state.priceplan = savedInstanceState.getParcelable<JsonChangePriceplanInfo>("priceplan")
            state.isBankIdAppStarted = savedInstanceState.getBoolean("is_bank_id_app_started")
            state.isBankIdFlowInitiated = savedInstanceState.getBoolean("bank_id_flow_initiated")
            // Null when no consents were saved, because onSaveInstanceState writes this key only
            // for a non-null list.
            state.consents = savedInstanceState.getParcelableArrayList("consents")
            state.bankIdHelper.clientToken = savedInstanceState.getString("client_token")

            (supportFragmentManager.findFragmentByTag("gdpr_dialog") as GdprDialogFragment?)?.D0()
        }

        supportFragmentManager.B()

        // Each stream gets its own ChangePriceplanObserver, told apart by indices 0 to 8, and each
        // is bound to this activity's lifecycle.
        state.navigation.observe(this, ChangePriceplanObserver(this, 0))
        state.bankIdLaunch.observe(this, ChangePriceplanObserver(this, 1))
        state.bankIdStatus.observe(this, ChangePriceplanObserver(this, 2))
        state.gdprDialog.observe(this, ChangePriceplanObserver(this, 3))
        state.creditCheck.observe(this, ChangePriceplanObserver(this, 4))
        state.errorMessage.observe(this, ChangePriceplanObserver(this, 5))
        state.loading.observe(this, ChangePriceplanObserver(this, 6))
        state.contractSummary.observe(this, ChangePriceplanObserver(this, 7))
        state.finishEvent.observe(this, ChangePriceplanObserver(this, 8))
    }

    override fun onPause() {
        super.onPause()
        // The safe call makes a pause with nothing pending a no-op. Clearing the field means the
        // next pause does not dispose the same object again.
        state.pendingDisposable?.dispose()
        state.pendingDisposable = null
    }

    override fun onResume() {
        super.onResume()
        state.refreshState()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Priceplan and consents are written only when non-null, while both flags and the client
        // token are always written, even when the token is null.
        state.priceplan?.let {
            outState.putParcelable("priceplan", it)
        }
        outState.putBoolean("is_bank_id_app_started", state.isBankIdAppStarted)
        outState.putBoolean("bank_id_flow_initiated", state.isBankIdFlowInitiated)
        outState.putString("client_token", state.bankIdHelper.clientToken)

        state.consents?.let {
            // Copied into an ArrayList because putParcelableArrayList takes that type.
            outState.putParcelableArrayList(
                "consents",
                ArrayList(it)
            )
        }
    }

    override fun onStart() {
        super.onStart()

        // In info-only mode the action bar fragment must exist; the !! throws if actionBarFragment
        // returns null.
        if (state.isInfoOnly) {
            val actionBar = actionBarFragment()!!
            actionBar.setInfoOnly(true)
            actionBar.refresh()
        }
    }
}
