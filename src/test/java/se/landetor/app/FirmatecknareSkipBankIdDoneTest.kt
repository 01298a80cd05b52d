package se.landetor.app

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.lanvifen.target.R

/**
 * A company's signatory signs in without BankID: the organisation number and the personal number, sent with the
 * keyboard's Done, then the code that the sign-in server sends by SMS, then the main screen.
 */
@RunWith(RobolectricTestRunner::class)
class FirmatecknareSkipBankIdDoneTest {
    private val store = stubs.StandIns.store

    @Test
    fun keyboardDoneSignsTheSignatoryIn() {
        val activity = AppStart.otherOption(R.string.login_as_firmatecknare)
        AppStart.await(activity, activity.getString(R.string.y_login_tab_firmatecknare_skip_bank_id))
        AppStart.click(activity, activity.getString(R.string.y_login_tab_firmatecknare_skip_bank_id))
        AppStart.type(activity, 0, store.companies.keys.first())
        AppStart.type(activity, 1, store.ssn)
        done(activity, 1)
        AppStart.enterCode(activity)
        AppStart.await(activity, activity.getString(R.string.tab_overview))
    }

    /** Presses the keyboard's action key (Done) in the [index]th text field of the top window that has any. */
    private fun done(activity: Activity, index: Int) {
        fun fields(n: SemanticsNode): List<SemanticsNode> =
            (if (n.config.getOrNull(SemanticsActions.OnImeAction) != null) listOf(n) else emptyList()) + n.children.flatMap(::fields)
        val field = AppStart.roots(activity).asReversed()
            .map { fields(it.semanticsOwner.unmergedRootSemanticsNode) }.first { it.isNotEmpty() }[index]
        field.config[SemanticsActions.OnImeAction].action!!.invoke()
        AppStart.frames(10)
    }
}
