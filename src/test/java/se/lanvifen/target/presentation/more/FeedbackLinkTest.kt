package se.lanvifen.target.presentation.more

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import se.landetor.app.AppStart
import se.lanvifen.target.R
import stubs.StandIns

/** The More tab's feedback row opens the feedback page that the operator's brand settings name. */
@RunWith(RobolectricTestRunner::class)
class FeedbackLinkTest {
    @Test
    fun giveFeedbackOpensTheBrandsFeedbackPage() {
        StandIns.store.brandSettings["feedbackUrl"] = "https://www.operator.example/feedback"
        val main = AppStart.launch()
        AppStart.click(main, main.getString(R.string.login_more_options))
        AppStart.click(main, main.getString(R.string.login_first_time_button_anonymous))
        AppStart.await(main, main.getString(R.string.tab_more))
        AppStart.click(main, main.getString(R.string.tab_more))
        scrollDown(main)
        AppStart.click(main, main.getString(R.string.more_give_feedback))
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://www.operator.example/feedback", opened?.action to opened?.dataString)
    }

    /** Scrolls the screen's list down, as a finger would, so the rows below the fold are laid out. */
    private fun scrollDown(activity: Activity) {
        fun roots(v: View): List<RootForTest> = (if (v is RootForTest) listOf(v) else emptyList()) +
            (if (v is ViewGroup) (0 until v.childCount).flatMap { roots(v.getChildAt(it)) } else emptyList())
        fun scrollable(n: SemanticsNode): SemanticsNode? =
            n.takeIf { it.config.getOrNull(SemanticsActions.ScrollBy) != null } ?: n.children.firstNotNullOfOrNull(::scrollable)
        val list = AppStart.windows(activity).flatMap(::roots).firstNotNullOf { scrollable(it.semanticsOwner.unmergedRootSemanticsNode) }
        list.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 800f)
        AppStart.frames(30)
    }
}
