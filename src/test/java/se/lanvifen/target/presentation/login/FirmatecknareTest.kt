package se.lanvifen.target.presentation.login

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.landetor.app.AppStart
import se.lanvifen.target.R

/**
 * A company's signatory (firmatecknare), offered on the first screen once the sign-in server names it and the
 * remote configuration enables it: the company's organisation number, then BankID, then the main screen.
 */
@RunWith(RobolectricTestRunner::class)
class FirmatecknareTest {
    private val store = stubs.StandIns.store

    @Test
    fun signatorySignsInWithTheOrganisationNumberAndBankId() {
        val activity = AppStart.otherOption(R.string.login_as_firmatecknare)
        AppStart.await(activity, activity.getString(R.string.generic_organisation_number))
        AppStart.type(activity, 0, store.companies.keys.first())
        AppStart.opens(activity, activity.getString(R.string.login_bankid_button))
        AppStart.comeBack()
        AppStart.await(activity, activity.getString(R.string.tab_overview))
        AppStart.await(activity, store.products.getValue("MOB-1").name)
    }
}
