package app.main

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import se.landetor.app.AppStart
import se.lanvifen.target.R
import se.lanvifen.target.presentation.util.asCurrency

/**
 * Swish payment with the return deep link: on a phone with the Swish app, the customer refills the prepaid
 * number from the refill tab and pays with Swish; the app opens Swish with the payment's token and its return
 * link, the user pays there and Swish opens the link, which brings the app back to the payment page, which
 * shows the refill done.
 */
@RunWith(RobolectricTestRunner::class)
class SwishReturnTest {
    private val store = stubs.StandIns.store

    @Test
    fun aRefillPaidWithSwishReturnsThroughTheLinkToItsOutcome() {
        // The Swish app, taking swish: links (the app looks for its package before offering Swish).
        val swish = ComponentName("se.bankgirot.swish", "se.bankgirot.swish.PaymentActivity")
        val packages = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        packages.installPackage(PackageInfo().apply { packageName = swish.packageName })
        packages.addActivityIfNotPresent(swish)
        packages.addIntentFilterForActivity(swish, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("swish") })
        val prepaid = store.products.getValue("PRE-1")
        val activity = AppStart.signIn()
        AppStart.click(activity, activity.getString(R.string.tab_refill))
        AppStart.await(activity, prepaid.refillPlanName!!)
        AppStart.click(activity, prepaid.refillPlanName!!)
        AppStart.await(activity, "Surf")
        AppStart.click(activity, "Surf")
        val plan = store.refillPlans.single { it.id == "RP-10" }
        AppStart.await(activity, plan.price.asCurrency())
        AppStart.click(activity, plan.price.asCurrency())
        AppStart.await(activity, activity.getString(R.string.generic_swish))
        // The refill order is placed, then the Swish app opens with the payment's token and the return link.
        val request = AppStart.opens(activity, activity.getString(R.string.refill_payment_choice_pay_now))
        assertEquals(swish.className, activity.packageManager.resolveActivity(request, 0)!!.activityInfo.name)
        val order = store.refillOrders.values.single { it.msisdn == prepaid.msisdn && it.method == "SWISH" }
        assertEquals("PRT-${order.number}", request.data!!.getQueryParameter("token"))
        // The user pays in Swish, which then opens the link given as callbackurl: Android hands it to the activity it resolves to.
        val back = request.data!!.getQueryParameter("callbackurl")!!
        assertEquals(activity.javaClass.name, activity.packageManager.resolveActivity(Intent(Intent.ACTION_VIEW, Uri.parse(back)), 0)!!.activityInfo.name)
        AppStart.returnThrough(back)

        AppStart.await(activity, activity.getString(R.string.refill_payment_choice_message_success_title), 40)
        assertEquals("COMPLETED", order.status)
    }
}
