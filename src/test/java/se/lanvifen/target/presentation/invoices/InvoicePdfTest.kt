package se.lanvifen.target.presentation.invoices

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import se.landetor.app.AppStart
import se.lanvifen.target.R
import se.lanvifen.target.presentation.util.asCurrency

/** Signed in, the customer opens an invoice's PDF from the payment tab: a PDF viewer gets the downloaded file as a content URI. */
@RunWith(RobolectricTestRunner::class)
class InvoicePdfTest {
    private val store = stubs.StandIns.store

    @Test
    fun anInvoicePdfOpensInAViewer() {
        // A PDF viewer on the phone.
        val viewer = ComponentName("com.example.pdf", "com.example.pdf.ViewerActivity")
        val packages = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        packages.addActivityIfNotPresent(viewer)
        packages.addIntentFilterForActivity(viewer, IntentFilter(Intent.ACTION_VIEW, "application/pdf").apply { addCategory(Intent.CATEGORY_DEFAULT) })
        val activity = AppStart.signIn()
        AppStart.click(activity, activity.getString(R.string.tab_payment))
        val unpaid = store.invoices.getValue("2024001")
        AppStart.await(activity, unpaid.amount.asCurrency())
        AppStart.click(activity, unpaid.amount.asCurrency())
        AppStart.scrollTo(activity, activity.getString(R.string.invoice_detail_open_pdf))
        // The app downloads the PDF, then hands it to the viewer.
        val view = AppStart.opens(activity, activity.getString(R.string.invoice_detail_open_pdf))
        assertEquals(viewer.className, activity.packageManager.resolveActivity(view, 0)!!.activityInfo.name)
        assertEquals("content", view.data!!.scheme)
        assertTrue(view.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        val pdf = activity.contentResolver.openInputStream(view.data!!)!!.reader().readText()
        assertTrue(pdf, pdf.startsWith("%PDF") && "Invoice ${unpaid.number}" in pdf)
    }
}
