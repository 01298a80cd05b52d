/*
 * Opens a URL in a Custom Tab, or as a plain VIEW intent when the built tab intent ends up with no
 * package. openUri builds the tab intent with TabIntentBuilder and adds session extras when
 * sessionProvider yields a session. It then pins the package from CustomTabsHelper and starts the
 * intent through ActivityStarter. The constructor passes itself to lifecycle when one is given,
 * and the overrides e and h each queue a CustomTabLifecycleTask on executor, with 0 and 1
 * respectively.
 */
package se.landetor.app.utils.customtabs

import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import binder.BundleBinders
import browser.CustomTabsHelper
import callback.SessionCallbackBinder
import com.google.firebase.messaging.h_2
import compat.ActivityStarter
import compat.ColorResolver
import crash.CrashReporter
import customtab.CustomTabLifecycleTask
import customtab.CustomTabsSessionProvider
import fallback.CustomTabFallbackLauncher
import java.util.Collections
import se.landetor.android.R
import tabintent.TabIntentBuilder

class CustomTabOpenHelper(val context: Context, lifecycle: Lifecycle?) : DefaultLifecycleObserver {

    val pendingCallbacks: MutableList<Any> = Collections.synchronizedList(mutableListOf())
    private val fallbackLauncher: CustomTabFallbackLauncher? = CustomTabFallbackLauncher(context)
    var sessionProvider: CustomTabsSessionProvider? = null
    private val executor = h_2(13)

    init {
        lifecycle?.a(this)
    }

    /**
     * Parses the string as given and delegates; openUri does all the work.
     */
    fun openUrl(url: String) {
        openUri(Uri.parse(url))
    }

    fun openUri(uri: Uri) {
        // Null when sessionProvider is unset, which skips the session extras below but still
        // builds and opens a tab intent.
        val session = sessionProvider?.createSession()
        val options = TabIntentBuilder()
        // Force the toolbar color to be fully opaque
        val toolbarColor = ColorResolver.getColor(context, R.color.toolbar_background) or 0xff000000.toInt()
        // For instance a resolved color 0x00336699 becomes 0xFF336699, while an already opaque
        // color is unchanged.
        options.colorScheme.toolbarColor = toolbarColor
        // Under the Custom Tabs protocol, value 1 asks the browser to show the page title in the
        // toolbar.
        options.intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1)
        if (session != null) {
            options.intent.setPackage((session.componentName as ComponentName).packageName)
            val callback = session.callback as SessionCallbackBinder
            val sessionId = session.sessionId as PendingIntent?
            val bundle = Bundle()
            // The callback binder, plus the session id when there is one, lets the browser tie
            // this tab to the connected session. SESSION_ID is left out when the session has no
            // PendingIntent.
            BundleBinders.putBinder(bundle, "android.support.customtabs.extra.SESSION", callback)
            if (sessionId != null) {
                bundle.putParcelable("android.support.customtabs.extra.SESSION_ID", sessionId)
            }
            options.intent.putExtras(bundle)
        }
        val customTabsIntent = options.build()
        val packageName = CustomTabsHelper.getPackageName(context)
        // When non-null, this package is set on the built intent after build, so it replaces any
        // package set there earlier.
        if (packageName != null) {
            (customTabsIntent.b as Intent).setPackage(packageName)
        }
        // The package on the built intent chooses the path. With none, the URL goes out as a new
        // VIEW intent through fallbackLauncher's context. Nothing opens if fallbackLauncher is
        // null.
        if ((customTabsIntent.b as Intent).`package` == null) {
            val launcher = fallbackLauncher
            if (launcher != null) {
                val url = uri.toString()
                val launcherContext = launcher.context
                val viewIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                // NEW_TASK lets this start succeed when launcherContext is not an Activity.
                viewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                try {
                    launcherContext.startActivity(viewIntent)
                } catch (e: ActivityNotFoundException) {
                    // No activity can handle the URL; nothing is opened.
                }
            }
        } else {
            try {
                (customTabsIntent.b as Intent).data = uri
                val startBundle = customTabsIntent.c as Bundle?
                ActivityStarter.startActivity(context, customTabsIntent.b as Intent, startBundle)
            } catch (e: ActivityNotFoundException) {
                CrashReporter.getInstance().recordException(e)
            }
        }
    }

    override fun a(owner: LifecycleOwner) {
    }

    override fun b(owner: LifecycleOwner) {
    }

    override fun f() {
    }

    override fun e(owner: LifecycleOwner) {
        executor.execute(CustomTabLifecycleTask(this, 0))
    }

    override fun g() {
    }

    override fun h(owner: LifecycleOwner) {
        executor.execute(CustomTabLifecycleTask(this, 1))
    }
}
