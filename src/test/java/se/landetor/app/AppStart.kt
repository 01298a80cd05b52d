package se.landetor.app

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.io.File
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * Starts the app the way the launcher does: the manifest's application, then its launcher activity,
 * with the stand-ins of stubs/ serving the operator's APIs and the sign-in server on this machine.
 */
object AppStart {
    fun launch(): Activity {
        // The first screen animates without end (a progress indicator): frames come only as the clock moves.
        ShadowChoreographer.setPaused(true)
        stubs.StandIns.start()
        val app = RuntimeEnvironment.getApplication()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(launcher, 0).single().activityInfo
        val intent = launcher.setClassName(app, info.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(info.name) as Class<Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        frames(120)
        return activity
    }

    /** Lets [count] frames of 16 ms pass on the main looper, with what they post. */
    fun frames(count: Int) = repeat(count) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }

    /** The texts and content descriptions that the screen's Compose content shows, in order. */
    fun texts(activity: Activity): List<String> {
        val out = mutableListOf<String>()
        fun node(n: SemanticsNode) {
            n.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
            n.config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { out += it }
            n.children.forEach(::node)
        }
        roots(activity).forEach { node(it.semanticsOwner.unmergedRootSemanticsNode) }
        return out
    }

    /** The activity's window, then the windows above it (dialogs, bottom sheets), as WindowManagerGlobal holds them. */
    @Suppress("UNCHECKED_CAST")
    fun windows(activity: Activity): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
        return listOf(activity.window.decorView) + views.filter { it !== activity.window.decorView && it.isAttachedToWindow }
    }

    /** The Compose roots of every window, bottom window first. */
    private fun roots(activity: Activity): List<RootForTest> {
        fun roots(v: View): List<RootForTest> =
            (if (v is RootForTest) listOf(v) else emptyList()) +
                (if (v is ViewGroup) (0 until v.childCount).flatMap { roots(v.getChildAt(it)) } else emptyList())
        return windows(activity).flatMap(::roots)
    }

    /** Clicks the first node that shows [text] (or holds it in a merged child), as a finger would, then lets frames pass. */
    fun click(activity: Activity, text: String) {
        fun find(n: SemanticsNode): SemanticsNode? {
            val own = n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true ||
                n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true
            val below = n.children.firstNotNullOfOrNull(::find)
            return if (own && n.config.getOrNull(SemanticsActions.OnClick) != null) n
            else below ?: if (own) n else null
        }
        fun clickable(n: SemanticsNode?): SemanticsNode? =
            n?.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null } ?: n?.parent?.let(::clickable)
        val node = roots(activity).asReversed().firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) }
        val target = clickable(node) ?: error("nothing clickable shows \"$text\" in ${texts(activity)}")
        target.config[SemanticsActions.OnClick].action!!.invoke()
        frames(60)
    }

    fun screenshot(activity: Activity, file: File): File {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
