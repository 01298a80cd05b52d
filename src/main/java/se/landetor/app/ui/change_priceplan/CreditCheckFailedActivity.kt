/*
 * Shows the fragment_credit_check_failed layout for a priceplan passed in the intent, titled with
 * its priceplan group name. onCreate inflates the layout by hand and checks each required child
 * view in turn. It then wires the two confirmation buttons to CreditCheckFailedClickListener with
 * indices 0 and 1, and only after that sets the content view.
 */
package se.landetor.app.ui.change_priceplan

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout

import base.BaseActivity

import changepriceplan.CreditCheckFailedClickListener

import databinding.HelpNewEmailBinding

import views.ViewBinder

import se.landetor.android.R
import se.landetor.app.db.room.entities.priceplans.JsonAvailablePriceplan
import se.landetor.app.utils.NavigationType

class CreditCheckFailedActivity : BaseActivity() {
    /**
     * Nullable because the msisdn extra may be absent.
     */
    var msisdnNumber: String? = null

    init {
        // Set in the initializer, so the value is in place before any lifecycle callback runs.
        screenName = "Change priceplan. Promote GO!"
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setNavigationType(NavigationType.CLOSE)
        // The priceplan extra is required; without it the !! throws before any view is inflated.
        val priceplan: JsonAvailablePriceplan = intent?.getParcelableExtra<JsonAvailablePriceplan>("priceplan")!!
        msisdnNumber = intent.getStringExtra("msisdn_number")
        val view: View = layoutInflater.inflate(R.layout.fragment_credit_check_failed, null, false)
        // Every required child view has to be present, otherwise the missing id is reported
        var missingId = R.id.activity_toolbar_wrapper
        val toolbarWrapper = ViewBinder.findChildViewById(view, R.id.activity_toolbar_wrapper)
        if (toolbarWrapper != null) {
            HelpNewEmailBinding.bind(toolbarWrapper)
            // Updated before each lookup. If the wrapper is found but the go button is not, the
            // thrown message names confirmation_go_ctrl_button.
            missingId = R.id.confirmation_go_ctrl_button
            val confirmationGoCtrlButton = ViewBinder.findChildViewById(view, R.id.confirmation_go_ctrl_button) as Button?
            if (confirmationGoCtrlButton != null) {
                missingId = R.id.confirmation_no_button
                val confirmationNoButton = ViewBinder.findChildViewById(view, R.id.confirmation_no_button) as Button?
                if (confirmationNoButton != null) {
                    // The layout root must be a LinearLayout, otherwise this cast throws.
                    val root = view as LinearLayout
                    confirmationNoButton.setOnClickListener(CreditCheckFailedClickListener(this, 0))
                    confirmationGoCtrlButton.setOnClickListener(CreditCheckFailedClickListener(this, 1))
                    title = priceplan.priceplanGroupName
                    setContentView(root)
                    // Returning here skips the throw below, which is reached only when one of the
                    // lookups came back null.
                    return
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
