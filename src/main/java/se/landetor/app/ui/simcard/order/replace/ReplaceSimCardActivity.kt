/*
 * Shows a single SIM order for the subscription and SimType passed by the overview screen, and
 * sends that order through ReplaceSimCardViewModel. The title, info view, block option and button
 * label are all derived from the SimType. The view model's LiveData then drives the screen: a
 * progress dialog while the order runs, a toast on error, and closing on success. Setup follows
 * the same order as the overview: extras, theme, dependencies, then super.onCreate.
 */
package se.landetor.app.ui.simcard.order.replace

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.m_2
import bi.AppComponent
import bj.ComponentProvider
import dj.BaseActivity
import fi.ActivityReplaceSimCardBinding
import fn.SimTypeInfoView
import se.landetor.android.R
import se.landetor.app.utils.NavigationType
import se.lanvifen.target.presentation.simcard.order.common.SimType
import se.lanvifen.target.presentation.simcard.order.replace.ReplaceSimCardViewModel
import se.lanvifen.target.presentation.simcard.order.replace.ReplaceSimCardViewModelFactory

class ReplaceSimCardActivity : BaseActivity(), ComponentProvider {

    lateinit var msisdnNumber: String
    lateinit var iccidNumber: String
    lateinit var simType: SimType

    /**
     * Safe to read only after onCreate has assigned viewModelFactory. Its first use is the order
     * button's click handler and the observers.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ReplaceSimCardViewModel::class.java]
    }

    lateinit var viewModelFactory: ReplaceSimCardViewModelFactory

    private lateinit var binding: ActivityReplaceSimCardBinding
    private lateinit var component: m_2

    override fun onCreate(savedInstanceState: Bundle?) {
        msisdnNumber = intent.getStringExtra("msisdn_number") ?: run {
            super.onCreate(savedInstanceState)
            finish()
            return
        }
        iccidNumber = intent.getStringExtra("iccid_number") ?: run {
            super.onCreate(savedInstanceState)
            finish()
            return
        }
        // The overview puts the enum with putExtra, which stores it as a Serializable, so it is
        // read back with getSerializableExtra and cast.
        simType = intent.getSerializableExtra("sim_type") as SimType
        setTheme(R.style.AppTheme_SimCardActivity)
        val appComponent = p9.f_2.S(this) as AppComponent
        component = m_2(appComponent.appComponentImpl)
        viewModelFactory = (component.h as ue.a_2).get() as ReplaceSimCardViewModelFactory
        super.onCreate(savedInstanceState)
        binding = ActivityReplaceSimCardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setNavigationType(NavigationType.BACK)
        setupToolbar(
            binding.root.findViewById<Toolbar>(R.id.toolbar),
            getString(
                when (simType) {
                    SimType.ESIM_DIGITAL -> se.lanvifen.target.R.string.order_esim_digital
                    SimType.ESIM_PAPER -> se.lanvifen.target.R.string.order_esim_paper
                    SimType.PHYSICAL -> se.lanvifen.target.R.string.order_sim
                }
            )
        )

        setupWindowInsets(findViewById(R.id.container))

        // Clearing the container first means it ends up holding only the info view for this type.
        binding.containerMainInfo.removeAllViews()
        val simTypeView = SimTypeInfoView(this@ReplaceSimCardActivity)
        simTypeView.setSimType(simType)
        binding.containerMainInfo.addView(simTypeView)
        // For example, PHYSICAL shows the block row with the SIM text and ESIM_PAPER shows it with
        // the eSIM text. ESIM_DIGITAL hides the row, but the order still sends the switch's
        // current state.
        if (SimType.ESIM_DIGITAL != simType) {
            // Tapping anywhere on the row toggles the switch.
            binding.switchBlockSimRow.setOnClickListener {
                binding.switchBlockSim.performClick()
            }
            binding.infoBlockSim.text = getString(
                if (simType == SimType.PHYSICAL) {
                    R.string.block_sim_description
                } else {
                    R.string.block_esim_description
                }
            )
            binding.containerBlockSim.visibility = View.VISIBLE
        } else {
            binding.containerBlockSim.visibility = View.GONE
        }
        binding.btnOrderSim.setOnClickListener {
            // Sends the number, the type and the switch state as they are at tap time. Each tap
            // starts another order call.
            viewModel.orderSimCard(msisdnNumber, simType, binding.switchBlockSim.isChecked())
        }
        // Only PHYSICAL gets the SIM label. Both eSIM types share the eSIM label.
        binding.btnOrderSim.text = when (simType) {
            SimType.PHYSICAL -> getString(se.lanvifen.target.R.string.order_sim)
            else -> getString(se.lanvifen.target.R.string.order_esim)
        }
        viewModel.showSuccessfulDialog.observe(
            this,
            Observer {
                // Closing returns to the overview, whose onStart refreshes its pending-order
                // state.
                if (it) finish()
            }
        )
        viewModel.progressDialogLiveData.observe(
            this,
            Observer {
                if (it) {
                    showProgressDialog()
                } else {
                    hideProgressDialog()
                }
            }
        )

        // Falls back to fixed text when the error model or its title is null.
        viewModel.errorLiveData.observe(
            this,
            Observer { errorUiModel ->
                Toast.makeText(this@ReplaceSimCardActivity, errorUiModel?.title ?: " Error not mapped", Toast.LENGTH_LONG).show()
            }
        )
    }

    /**
     * Valid only after onCreate has passed the extra checks and assigned the component.
     */
    override fun getComponent(): Any = component

    companion object {
        const val DEFAULT_STATE = 0
    }
}
