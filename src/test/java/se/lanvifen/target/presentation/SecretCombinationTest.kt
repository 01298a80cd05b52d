package se.lanvifen.target.presentation

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.landetor.app.AppStart
import se.lanvifen.target.R

/**
 * On the first screen, the sign-in options sheet shows the app's version in its footer; four taps
 * on it, then a rightward drag held for more than three seconds, open the developer settings.
 * A hidden feature shown there is one the app reads: the More tab then offers the developer settings.
 * (A tall screen, so that the settings' list shows its hidden features without scrolling.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1400dp")
class SecretCombinationTest {
    @Test
    fun tapsThenHeldDragOnTheVersionOpenDeveloperSettingsThatTheAppReads() {
        val activity = AppStart.launch()
        val moreOptions = activity.getString(R.string.login_more_options)
        AppStart.await(activity, moreOptions)
        AppStart.click(activity, moreOptions)
        val info = activity.packageManager.getPackageInfo(activity.packageName, 0)
        val version = "${info.versionName ?: ""} (${info.longVersionCode})"
        val (root, first) = find(activity, version)
        var node = first
        // The footer sits below the sheet's options: swipe up until it shows.
        repeat(5) {
            if (node.boundsInRoot.bottom < root.height) return@repeat
            touch(root, MotionEvent.ACTION_DOWN, Offset(root.width / 2f, root.height * 0.8f))
            for (step in 1..10) {
                touch(root, MotionEvent.ACTION_MOVE, Offset(root.width / 2f, root.height * (0.8f - 0.07f * step)))
            }
            touch(root, MotionEvent.ACTION_UP, Offset(root.width / 2f, root.height * 0.1f))
            AppStart.frames(60)
            node = find(activity, version).second
        }
        val at = node.boundsInRoot.center

        repeat(4) {
            touch(root, MotionEvent.ACTION_DOWN, at)
            touch(root, MotionEvent.ACTION_UP, at)
            AppStart.frames(5)
        }
        touch(root, MotionEvent.ACTION_DOWN, at.copy(x = 20f))
        touch(root, MotionEvent.ACTION_MOVE, at.copy(x = 40f))
        AppStart.frames(5)
        // The drag must be held for more than three seconds before it unlocks (the code reads the
        // wall clock, which Robolectric may run on its own clock: both pass).
        Thread.sleep(3_200)
        AppStart.frames(200)
        touch(root, MotionEvent.ACTION_MOVE, at.copy(x = 200f))
        AppStart.frames(5)
        assertFalse("Edit remote configs" in AppStart.texts(activity))
        touch(root, MotionEvent.ACTION_UP, at.copy(x = 200f))
        AppStart.frames(120)

        val texts = AppStart.texts(activity)
        assertTrue("developer settings not shown: $texts", "Edit remote configs" in texts)

        AppStart.click(activity, "Developer Settings")
        AppStart.await(activity, "Visible")
        (activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        AppStart.await(activity, moreOptions)
        AppStart.click(activity, moreOptions)
        AppStart.click(activity, activity.getString(R.string.login_first_time_button_anonymous))
        AppStart.await(activity, activity.getString(R.string.tab_more))
        AppStart.click(activity, activity.getString(R.string.tab_more))
        AppStart.await(activity, activity.getString(R.string.developer_settings))
    }

    private var downTime = 0L

    private fun touch(root: View, action: Int, at: Offset) {
        val now = SystemClock.uptimeMillis()
        if (action == MotionEvent.ACTION_DOWN) downTime = now
        val event = MotionEvent.obtain(downTime, now, action, at.x, at.y, 0)
        root.dispatchTouchEvent(event)
        event.recycle()
        AppStart.frames(1)
    }

    /** The Compose root view and the node that shows [text], in the topmost window that has it. */
    private fun find(activity: Activity, text: String): Pair<View, SemanticsNode> {
        fun roots(v: View): List<View> = (if (v is RootForTest) listOf(v) else emptyList()) +
            (if (v is ViewGroup) (0 until v.childCount).flatMap { roots(v.getChildAt(it)) } else emptyList())
        fun node(n: SemanticsNode): SemanticsNode? =
            n.takeIf { n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true }
                ?: n.children.firstNotNullOfOrNull(::node)
        return AppStart.windows(activity).flatMap(::roots).asReversed().firstNotNullOfOrNull { root ->
            node((root as RootForTest).semanticsOwner.unmergedRootSemanticsNode)?.let { root to it }
        } ?: error("\"$text\" not shown: ${AppStart.texts(activity)}")
    }
}
