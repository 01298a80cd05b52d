package se.lanvifen.target.presentation.customer.engagement.details.subpages.data_usage

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.landetor.app.AppStart
import se.lanvifen.target.R

/** Signed in, the customer opens a mobile product and then its data history, as the app leads there. */
@RunWith(RobolectricTestRunner::class)
class DataUsageTest {
    @Test
    fun theDataHistoryShowsTheUsageThatTheOperatorReports() {
        val main = AppStart.signIn()
        val product = stubs.StandIns.store.products.getValue("MOB-1").name
        AppStart.await(main, product)
        AppStart.click(main, product)
        val history = main.getString(R.string.generic_data_history)
        scrollTo(main, history)
        AppStart.click(main, history)
        // The stand-in reports 7.5 GB used on the product's number.
        val texts = AppStart.await(main, "7.5 GB")
        assertTrue(texts.toString(), main.getString(R.string.product_details_usage_data_info) in texts)
    }

    /** Scrolls the screen's lists down, as a finger would, until [text] shows. */
    private fun scrollTo(activity: Activity, text: String) {
        fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        fun scrollables(n: SemanticsNode): List<SemanticsNode> =
            listOfNotNull(n.takeIf { it.config.getOrNull(SemanticsActions.ScrollBy) != null }) + n.children.flatMap(::scrollables)
        repeat(100) {
            if (text in AppStart.texts(activity)) return
            AppStart.windows(activity).flatMap(::views).filterIsInstance<RootForTest>()
                .flatMap { scrollables(it.semanticsOwner.unmergedRootSemanticsNode) }
                .forEach { it.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 600f) }
            AppStart.frames(5)
            Thread.sleep(50)
        }
        AppStart.await(activity, text, 5)
    }
}
