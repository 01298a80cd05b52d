package se.lanvifen.target.presentation.customer.engagement.details.subpages.insurance

import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.landetor.app.AppStart
import se.lanvifen.target.R

/** Signed in, the customer opens the insurance of a phone from its product page and cancels it: the operator gets the cancellation. */
@RunWith(RobolectricTestRunner::class)
class InsuranceTest {
    @Test
    fun cancellingAPhonesInsurance() {
        val main = AppStart.signIn()
        val phone = stubs.StandIns.store.products.getValue("HW-1")
        AppStart.await(main, phone.name)
        AppStart.click(main, phone.name)
        val insurance = main.getString(R.string.product_details_hardware_options_insurance_hint)
        AppStart.scrollTo(main, insurance)
        AppStart.click(main, insurance)
        // The page shows the insurance the operator holds for the phone.
        AppStart.await(main, "INS-${phone.id}")
        val cancel = main.getString(R.string.product_details_hardware_insurance_cancel)
        AppStart.scrollTo(main, cancel)
        AppStart.click(main, cancel)
        val confirm = main.getString(R.string.product_details_hardware_insurance_cancel_alert_confirm)
        AppStart.await(main, confirm)
        AppStart.click(main, confirm)
        AppStart.await(main, main.getString(R.string.product_details_hardware_insurance_success_title))
        assertFalse(phone.insured)
    }
}
