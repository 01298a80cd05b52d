package se.landetor.app

import android.app.Activity
import android.content.Intent
import android.net.Uri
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
import androidx.compose.ui.text.AnnotatedString
import java.io.File
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import se.lanvifen.target.R

/**
 * Starts the app the way the launcher does: the manifest's application, then its launcher activity,
 * with the stand-ins of stubs/ serving the operator's APIs and the sign-in server on this machine.
 */
object AppStart {
    /** The launcher activity's lifecycle, to send it to the background and back as another app would. */
    lateinit var controller: ActivityController<out Activity>

    fun launch(): Activity {
        val activity = start()
        // A fresh install shows the welcome page once, over the first screen: the user goes on from it.
        val welcome = activity.getString(R.string.welcome_screen_button_text)
        if (waitUntil(3) { welcome in texts(activity) }) {
            click(activity, welcome)
            waitUntil { texts(activity).let { it.isNotEmpty() && welcome !in it } }
        }
        return activity
    }

    /** Starts the app as [launch] does, and returns with whatever its first page shows (the welcome page of a fresh install). */
    fun start(): Activity {
        // The first screen animates without end (a progress indicator): frames come only as the clock moves.
        ShadowChoreographer.setPaused(true)
        stubs.StandIns.start()
        val app = RuntimeEnvironment.getApplication()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val info = app.packageManager.queryIntentActivities(launcher, 0).single().activityInfo
        val intent = launcher.setClassName(app, info.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(info.name) as Class<Activity>
        controller = Robolectric.buildActivity(type, intent).setup()
        val activity = controller.get()
        // Crashlytics ends the JVM on an uncaught exception: say first what it was.
        val crash = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            System.err.println("uncaught on ${thread.name}: ${e.stackTraceToString()}")
            crash?.uncaughtException(thread, e)
        }
        frames(120)
        // The main screen shows nothing until the sign-in server's configuration has come: wait for it.
        waitUntil { texts(activity).isNotEmpty() }
        return activity
    }

    /**
     * Starts the app and signs the stand-in's customer in with BankID on this device, as a user does:
     * the first screen's BankID button opens the BankID app, the user signs there and comes back.
     * Returns once the main screen's bottom bar shows.
     */
    fun signIn(): Activity {
        val activity = launch()
        click(activity, activity.getString(R.string.login_first_time_button_bankid))
        // The app asks the sign-in server to start BankID, then opens the BankID app with its token.
        check(waitUntil { shadowOf(activity).nextStartedActivity != null }) { "the BankID app was not opened" }
        comeBack()
        await(activity, activity.getString(R.string.tab_overview))
        return activity
    }

    /** The user, done in another app (BankID), comes back: the app leaves the foreground and shows again. */
    fun comeBack() {
        controller.pause().stop()
        controller.restart().start().resume()
    }

    /** Once the one-time code's step shows, types the code that the sign-in stand-in sent last and sends it. */
    fun enterCode(activity: Activity) {
        await(activity, activity.getString(R.string.login_account_mfa_otp_verify_button))
        frames(60) // the move to the code's page ends
        type(activity, 0, (stubs.StandIns.signIn.router as stubs.SignInServer).lastOtp!!)
        click(activity, activity.getString(R.string.login_account_mfa_otp_verify_button))
    }

    /** Clicks [text] and returns the intent of the other app that this opens (BankID, Swish...). */
    fun opens(activity: Activity, text: String): Intent {
        shadowOf(activity).clearNextStartedActivities()
        click(activity, text)
        check(waitUntil { shadowOf(activity).peekNextStartedActivity() != null }) { "no app was opened by $text: ${texts(activity)}" }
        return shadowOf(activity).nextStartedActivity
    }

    /** The user, done in the other app, comes back through [link]: the app leaves the foreground, Android hands it the link, and it shows again. */
    fun returnThrough(link: String) {
        controller.pause().stop()
        controller.restart().start()
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        controller.resume()
    }

    /** Starts the app and picks [option] (a text id) among the first screen's other options. */
    fun otherOption(option: Int): Activity {
        val activity = launch()
        click(activity, activity.getString(R.string.login_more_options))
        click(activity, activity.getString(option))
        return activity
    }

    /**
     * Orders an eSIM for Mobil 20 GB's number that waits for activation, signs in, activates it from the
     * product's card and waits for the option to activate it for another device. Returns the activity,
     * the eSIM and that option's text.
     */
    fun eSimActivation(): Triple<Activity, stubs.OperatorStore.Sim, String> {
        val store = stubs.StandIns.store
        val old = store.sims.values.single { it.assetId == "MOB-1" }
        val eSim = stubs.OperatorStore.Sim(store.newIccid(), old.msisdn, old.assetId, true, "ACTIVATION_REQUIRED")
        store.sims[eSim.iccid] = eSim
        old.replacedBy = eSim.iccid
        val activity = signIn()
        await(activity, store.products.getValue("MOB-1").name)
        val activate = activity.getString(R.string.sim_activate_voice_esim_digital_action)
        await(activity, activate, 40)
        click(activity, activate)
        val otherDevice = activity.getString(R.string.sim_activate_voice_esim_digital_options_other_device)
        await(activity, otherDevice, 40)
        return Triple(activity, eSim, otherDevice)
    }

    /** Signs in, opens the product named [product] from the product list, then the row [row] further down its page. */
    fun openProductRow(product: String, row: Int): Activity {
        val activity = signIn()
        await(activity, product)
        click(activity, product)
        scrollTo(activity, activity.getString(row))
        click(activity, activity.getString(row))
        return activity
    }

    /**
     * Lets [count] frames of 16 ms pass on the main looper, with what they post, each laid out as a phone's
     * draw lays it out: Robolectric draws no window (it marks none shown), and Compose measures on a draw
     * what asks only for one (a lazy list's items that come after its page's transitions ended).
     */
    fun frames(count: Int) = repeat(count) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        views().filter { it.isAttachedToWindow }.flatMap(::roots).forEach { it.measureAndLayoutForTest() }
    }

    /**
     * Lets frames pass, and real time for the stand-ins to answer (they answer on their own threads),
     * until [done] holds; false if it still does not after [seconds].
     */
    fun waitUntil(seconds: Int = 20, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done()) {
            if (System.currentTimeMillis() >= end) return false
            frames(5)
            Thread.sleep(20)
        }
        return true
    }

    /** Lets frames pass, and real time, until [text] shows (at most [seconds]); the texts then shown. */
    fun await(activity: Activity, text: String, seconds: Int = 20): List<String> {
        var shown = emptyList<String>()
        check(waitUntil(seconds) { text in texts(activity).also { shown = it } }) { "\"$text\" did not show in $seconds s: $shown" }
        return shown
    }

    /** Scrolls the screen's lists down, as a finger would, until [text] shows. */
    fun scrollTo(activity: Activity, text: String) {
        fun scrollables(n: SemanticsNode): List<SemanticsNode> =
            listOfNotNull(n.takeIf { it.config.getOrNull(SemanticsActions.ScrollBy) != null }) + n.children.flatMap(::scrollables)
        repeat(100) {
            if (text in texts(activity)) return
            roots(activity).flatMap { scrollables(it.semanticsOwner.unmergedRootSemanticsNode) }
                .forEach { it.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 600f) }
            frames(5)
            Thread.sleep(50)
        }
        await(activity, text, 5)
    }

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

    /** The activity's window, then its windows above it (dialogs, bottom sheets), as WindowManagerGlobal holds them. */
    fun windows(activity: Activity): List<View> {
        fun owner(c: android.content.Context?): Activity? = c as? Activity ?: (c as? android.content.ContextWrapper)?.baseContext?.let(::owner)
        return listOf(activity.window.decorView) +
            views().filter { it !== activity.window.decorView && it.isAttachedToWindow && owner(it.context) === activity }
    }

    /** The root views of every window, as WindowManagerGlobal holds them. */
    @Suppress("UNCHECKED_CAST")
    private fun views(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        return (global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>).toList()
    }

    /** The Compose roots of every window, bottom window first. */
    fun roots(activity: Activity): List<RootForTest> = windows(activity).flatMap(::roots)

    private fun roots(v: View): List<RootForTest> =
        (if (v is RootForTest) listOf(v) else emptyList()) +
            (if (v is ViewGroup) (0 until v.childCount).flatMap { roots(v.getChildAt(it)) } else emptyList())

    /**
     * Clicks the first node that shows [text] (or holds it in a merged child), as a finger would, then lets frames pass.
     * A disabled node keeps its click action, but a finger cannot take that step: as a user, it waits for the node
     * to be enabled (a page still loading), and fails if it stays disabled. With [described] false, an icon whose
     * description is [text] is passed over for the node that shows it as text.
     */
    fun click(activity: Activity, text: String, described: Boolean = true) {
        fun find(n: SemanticsNode): SemanticsNode? {
            val own = n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true ||
                described && n.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true
            val below = n.children.firstNotNullOfOrNull(::find)
            return if (own && n.config.getOrNull(SemanticsActions.OnClick) != null) n
            else below ?: if (own) n else null
        }
        fun clickable(n: SemanticsNode?): SemanticsNode? =
            n?.takeIf { it.config.getOrNull(SemanticsActions.OnClick) != null } ?: n?.parent?.let(::clickable)
        fun target(): SemanticsNode {
            val node = roots(activity).asReversed().firstNotNullOfOrNull { find(it.semanticsOwner.unmergedRootSemanticsNode) }
            return clickable(node) ?: error("nothing clickable shows \"$text\" in ${texts(activity)}")
        }
        check(waitUntil { target().config.getOrNull(SemanticsProperties.Disabled) == null }) { "\"$text\" stays disabled in ${texts(activity)}" }
        target().config[SemanticsActions.OnClick].action!!.invoke()
        frames(60)
    }

    /** Ticks the [index]th check box of the top window that has any, as a finger would, then lets frames pass. */
    fun tick(activity: Activity, index: Int) {
        fun boxes(n: SemanticsNode): List<SemanticsNode> =
            (if (n.config.getOrNull(SemanticsProperties.ToggleableState) != null) listOf(n) else emptyList()) + n.children.flatMap(::boxes)
        val box = roots(activity).asReversed().map { boxes(it.semanticsOwner.unmergedRootSemanticsNode) }.first { it.isNotEmpty() }[index]
        box.config[SemanticsActions.OnClick].action!!.invoke()
        frames(10)
    }

    /** Types [text] into the [index]th text field of the top window that has any, as a keyboard would. */
    fun type(activity: Activity, index: Int, text: String) {
        fun fields(n: SemanticsNode): List<SemanticsNode> =
            (if (n.config.getOrNull(SemanticsActions.SetText) != null) listOf(n) else emptyList()) + n.children.flatMap(::fields)
        val field = roots(activity).asReversed().map { fields(it.semanticsOwner.unmergedRootSemanticsNode) }.first { it.isNotEmpty() }[index]
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        frames(10)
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
