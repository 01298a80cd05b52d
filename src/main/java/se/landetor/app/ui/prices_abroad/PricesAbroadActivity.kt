/*
 * Hosts PricesAbroadFragment under a custom action bar with the prices-abroad title and a
 * close-style up button. Each creation turns the prices-abroad button off, through the contextual
 * view model's showPricesAbroadButton or, when there is no view model, the
 * pricesAbroadButtonVisible field.
 */
package se.landetor.app.ui.prices_abroad

import android.os.Bundle
import base.BaseActivity
import pricesabroad.PricesAbroadFragment
import se.landetor.android.R
import se.landetor.app.utils.NavigationType
import se.j_2

/**
 * This is the Activity/Host for the pricesAbroadFragment
 */
class PricesAbroadActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_with_custom_actionbar)
        setTitle(R.string.prices_abroad_title)
        updateActionBarUpButton(NavigationType.CLOSE)

        val viewModel = contextualViewModel

        if (viewModel == null)
            pricesAbroadButtonVisible = false
        else
            (viewModel.showPricesAbroadButton as j_2)
                .onNext(false)

        // The fragment is added only on a first start, because after recreation the fragment
        // manager restores the existing fragment and a second copy would be added. A missing extra
        // gives -1.
        if (savedInstanceState == null) {
            val priceplanId =
                intent.extras?.getLong("priceplan_id", -1) ?: -1L

            showFragment(PricesAbroadFragment().apply {
                B0(Bundle().apply {
                    putLong("priceplan_id", priceplanId)
                })
            }, false)
            q().B()
        }
    }
}
