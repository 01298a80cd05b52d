package se.landetor.app

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import se.lanvifen.target.R
import stubs.OperatorStore

/**
 * On a phone without the BankID app, the customer who activates an ordered eSIM for another device is told
 * that BankID could not be opened.
 */
@RunWith(RobolectricTestRunner::class)
class ESimWithoutBankIdAppTest {
    private val store = stubs.StandIns.store

    @Test
    fun theMissingBankIdAppIsReported() {
        val old = store.sims.values.single { it.assetId == "MOB-1" }
        val eSim = OperatorStore.Sim(store.newIccid(), old.msisdn, old.assetId, true, "ACTIVATION_REQUIRED")
        store.sims[eSim.iccid] = eSim
        old.replacedBy = eSim.iccid
        val activity = AppStart.signIn()
        AppStart.await(activity, store.products.getValue("MOB-1").name)
        val activate = activity.getString(R.string.sim_activate_voice_esim_digital_action)
        AppStart.await(activity, activate, 40)
        AppStart.click(activity, activate)
        val otherDevice = activity.getString(R.string.sim_activate_voice_esim_digital_options_other_device)
        AppStart.await(activity, otherDevice, 40)
        // No app on the phone opens BankID's link.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        AppStart.click(activity, otherDevice)
        AppStart.await(activity, activity.getString(R.string.error_login_bankid_open), 40)
    }
}
