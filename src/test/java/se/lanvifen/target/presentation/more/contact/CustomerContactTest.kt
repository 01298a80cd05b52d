package se.lanvifen.target.presentation.more.contact

import androidx.activity.ComponentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.landetor.app.AppStart
import se.lanvifen.target.R

/** Signed in, the customer changes the mobile number of the contact details; the operator keeps it and the page shows it. */
@RunWith(RobolectricTestRunner::class)
class CustomerContactTest {
    private val store = stubs.StandIns.store

    @Test
    fun aChangedMobileNumberIsStoredAndShown() {
        val activity = AppStart.signIn()
        AppStart.click(activity, activity.getString(R.string.tab_more))
        AppStart.await(activity, activity.getString(R.string.more_my_profile))
        AppStart.click(activity, activity.getString(R.string.more_my_profile))
        val contact = activity.getString(R.string.profile_overview_contact_header)
        AppStart.await(activity, contact)
        AppStart.click(activity, contact)
        // The current number is read from the store rather than written out, because the contact
        // page lists it and the test opens its edit page by that text.
        val old = store.accounts.getValue("ACC-1").contact.mobile!!
        AppStart.await(activity, old)
        AppStart.click(activity, old)
        AppStart.await(activity, activity.getString(R.string.generic_action_save))
        AppStart.type(activity, 0, "0701112233")
        AppStart.click(activity, activity.getString(R.string.generic_action_save))
        // Waiting for the confirmation title first means the save has reached the store before the
        // next line reads it.
        AppStart.await(activity, activity.getString(R.string.y_contact_changed_title))
        assertEquals("0701112233", store.accounts.getValue("ACC-1").contact.mobile)
        (activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        AppStart.await(activity, "0701112233")
    }
}
