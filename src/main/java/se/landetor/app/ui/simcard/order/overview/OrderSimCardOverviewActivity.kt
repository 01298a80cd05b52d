/*
 * Shows the choice of replacement SIM types for one subscription, named by the msisdn and iccid
 * extras, and opens ReplaceSimCardActivity with those numbers and the chosen SimType. All
 * dependencies are set up in onCreate before super.onCreate, and the lazily built view model is
 * only read after its factory is assigned. A pending-order banner follows hasPendingSimCard, and
 * the screen closes as soon as verification is reported false. The view model is refreshed on
 * every start and again when the physical SIM flow returns a result.
 */
package se.landetor.app.ui.simcard.order.overview

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import bi.AppComponent
import bi.OrderSimCardOverviewComponent
import bj.ComponentProvider
import dj.BaseActivity
import fi.ActivityOrderSimCardOverviewBinding
import se.landetor.android.R
import se.landetor.app.ui.simcard.order.replace.ReplaceSimCardActivity
import se.landetor.app.utils.NavigationType
import se.lanvifen.target.presentation.simcard.order.common.SimType
import se.lanvifen.target.presentation.simcard.order.overview.OrderSimCardOverviewViewModel
import se.lanvifen.target.presentation.simcard.order.overview.OrderSimCardOverviewViewModelFactory

class OrderSimCardOverviewActivity : BaseActivity(), ComponentProvider {

    lateinit var msisdnNumber: String
    lateinit var iccidNumber: String

    private lateinit var component: OrderSimCardOverviewComponent

    /**
     * The lazy delegate reads viewModelFactory on first access, which first happens when the
     * observers are attached, after onCreate has assigned the factory. Touching viewModel earlier
     * would fail on the uninitialized lateinit.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[OrderSimCardOverviewViewModel::class.java]
    }

    lateinit var viewModelFactory: OrderSimCardOverviewViewModelFactory

    private lateinit var binding: ActivityOrderSimCardOverviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both numbers are required. If either extra is missing, the screen closes before the
        // rest of the setup runs. The same values are forwarded to every order screen.
        msisdnNumber = intent.getStringExtra("msisdn_number") ?: run {
            // Activity requires super.onCreate from every onCreate, so it is called before
            // finishing even on this early exit.
            super.onCreate(savedInstanceState)
            finish()
            return
        }
        iccidNumber = intent.getStringExtra("iccid_number") ?: run {
            super.onCreate(savedInstanceState)
            finish()
            return
        }
        // The theme is set before super.onCreate and before inflation so the layout's views pick
        // it up.
        setTheme(R.style.AppTheme_SimCardActivity)
        val appComponent = p9.f_2.S(this) as AppComponent
        component = OrderSimCardOverviewComponent(appComponent.appComponentImpl)
        viewModelFactory = (component.appComponentImpl as AppComponent)
            .orderSimCardOverviewViewModelFactoryProvider.get() as OrderSimCardOverviewViewModelFactory
        // The component is assigned before super.onCreate, so getComponent already returns it
        // while the base class sets up.
        super.onCreate(savedInstanceState)
        binding = ActivityOrderSimCardOverviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setNavigationType(NavigationType.BACK)
        setupToolbar(
            binding.root.findViewById<Toolbar>(R.id.toolbar),
            getString(se.lanvifen.target.R.string.order_sim_activity_title)
        )

        binding.cellOrderESIM.setOnClickListener {
            startActivity(replaceSimCardIntent(SimType.ESIM_DIGITAL))
        }

        binding.cellOrderESIMPaper.setOnClickListener {
            startActivity(replaceSimCardIntent(SimType.ESIM_PAPER))
        }

        // Only the physical option is launched for a result, and its callback refreshes the view
        // model. The eSIM options depend on the refresh in onStart when this screen becomes
        // visible again.
        binding.cellOrderSimCard.setOnClickListener {
            resultLauncher.launch(replaceSimCardIntent(SimType.PHYSICAL))
        }

        viewModel.hasPendingSimCard.observe(
            this,
            Observer {
                binding.pendingSimCardView.visibility = if (it) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        )

        setupWindowInsets(findViewById(R.id.container))

        // A false value closes the screen. A true value leaves it open.
        viewModel.isVerifiedLiveData.observe(
            this,
            Observer {
                if (!it) finish()
            }
        )

        onBackPressedDispatcher.addCallback(this) {
            finish()
        }
    }

    private fun replaceSimCardIntent(simType: SimType): Intent =
        Intent(this@OrderSimCardOverviewActivity, ReplaceSimCardActivity::class.java)
            .putExtra("msisdn_number", msisdnNumber)
            .putExtra("iccid_number", iccidNumber)
            .putExtra("sim_type", simType)

    /**
     * Registration happens as the activity is constructed, which is before it is started, as the
     * Activity Result API requires.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            viewModel.refresh()
        }

    override fun onStart() {
        super.onStart()
        // Runs each time the screen becomes visible again, including after returning from either
        // order screen.
        viewModel.refresh()
    }

    override fun getComponent(): Any = component

    companion object {
        const val DEFAULT_STATE = 0
    }
}
