package se.landetor.app

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.lanvifen.target.R

/** BankID on another device: the first screen's sheet shows the QR code to scan, and signing on the other device signs the app in. */
@RunWith(RobolectricTestRunner::class)
class BankIdOtherDeviceTest {
    private val store = stubs.StandIns.store

    @Test
    fun qrCodeShowsThenTheOtherDeviceSignsIn() {
        val signIn = stubs.StandIns.signIn.router as stubs.SignInServer
        signIn.bankIdSignsOnThisDevice = false
        val activity = AppStart.otherOption(R.string.login_bankid_qrcode_button)
        AppStart.await(activity, activity.getString(R.string.login_bankid_qrcode_header))
        // The sheet shows a spinner until the view model hands it the QR code of a pending poll, then the image.
        val sheets = AppStart.windows(activity).drop(1)
        assertTrue(AppStart.waitUntil { sheets.isNotEmpty() && sheets.none(::showsProgress) })
        signIn.signBankIdOnOtherDevice()
        AppStart.await(activity, store.products.getValue("MOB-1").name)
    }

    private fun showsProgress(view: View): Boolean =
        (view is ViewRootForTest && showsProgress(view.semanticsOwner.unmergedRootSemanticsNode)) ||
            (view is ViewGroup && (0 until view.childCount).any { showsProgress(view.getChildAt(it)) })

    private fun showsProgress(node: SemanticsNode): Boolean =
        SemanticsProperties.ProgressBarRangeInfo in node.config || node.children.any(::showsProgress)
}
