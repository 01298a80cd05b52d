/*
 * Context and PackageManager helpers for package install checks, spoken-feedback detection, Play
 * Store and mail launching, version text, Activity lookup and raw JSON parsing. Install checks all
 * go through isClientInstalled, which relies on getPackageInfoCompat to pick the API-level
 * overload. Several helpers log failures with Timber and return false or an empty string instead
 * of throwing.
 */
package se.lanvifen.target.data.util.extensions

import android.accessibilityservice.AccessibilityServiceInfo
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.LabeledIntent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Build
import android.view.accessibility.AccessibilityManager
import androidx.annotation.StringRes
import androidx.core.net.toUri
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import timber.log.Timber
import se.lanvifen.target.data.net.deserialize.T2Moshi
import se.lanvifen.target.domain.exceptions.FirebaseIgnoreLoggingException

/**
 * Prefers the sandbox package whenever it is installed, even if the regular package is installed
 * too.
 */
fun Context.getSwishPackageName(): String = when {
    isSwishSandboxInstalled() -> "se.bankgirot.swish.sandbox"
    else -> "se.bankgirot.swish"
}

fun Context.isBankIdInstalled(): Boolean =
    isClientInstalled("com.bankid.bus") || isClientInstalled("com.bankid.bus.aga")

/**
 * True only if the package lookup succeeds; NameNotFoundException, the usual not-installed case,
 * gives false silently, while any other exception is logged before returning false.
 */
fun Context.isClientInstalled(packageName: String, flags: Int = 0) = try {
    packageManager.getPackageInfoCompat(packageName, flags)
    true
} catch (e: Exception) {
    if (e !is PackageManager.NameNotFoundException) {
        Timber.e(object : Exception(e), FirebaseIgnoreLoggingException {})
    }
    false
}

fun Context.isSwishInstalled() =
    isClientInstalled("se.bankgirot.swish") || isClientInstalled("se.bankgirot.swish.sandbox")

fun Context.isSwishSandboxInstalled() =
    isClientInstalled("se.bankgirot.swish.sandbox")

/**
 * True when accessibility is on and at least one enabled service gives spoken feedback, so any
 * such screen reader counts, not only TalkBack.
 */
fun Context.isTalkbackEnabled(): Boolean {
    val accessibilityManager = getSystemService(Context.ACCESSIBILITY_SERVICE)
            as AccessibilityManager
    if (accessibilityManager.isEnabled) {
        val services =
            accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN)
        return services.isNotEmpty()
    }
    return false
}

/**
 * Tries to open the Play Store application at the current app's listing
 * If the Play Store is not installed / the device is not a Play Store device,
 * the link is opened in a web browser instead
 * */
fun Context.openAppInPlayStore() {
    val appPackageName = packageName
    try {
        val intent = Intent(
            Intent.ACTION_VIEW,
            "market://details?id=$appPackageName".toUri()
        ).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        val intent = Intent(
            Intent.ACTION_VIEW,
            "https://play.google.com/store/apps/details?id=$appPackageName".toUri()
        ).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        startActivity(intent)
    }
}

fun Context.openMailboxChooser(@StringRes chooserTitle: Int): Boolean =
    openMailboxChooser(getString(chooserTitle))

/**
 * Starts intent to open a mailbox chooser dialog,
 * pre-filled with available mail clients
 *
 * @return [Boolean] which indicates if a mailbox was opened or not
 * */
fun Context.openMailboxChooser(chooserTitle: String): Boolean {
    val intent = Intent(
        Intent.ACTION_VIEW,
        "mailto:".toUri()
    )

    // Queries mailto: handlers only to learn which mail clients exist; the chooser then launches
    // their main launch intents, not a compose screen.
    val emailApps: List<ResolveInfo> =
        packageManager.queryIntentActivities(intent, 0)

    if (emailApps.isNotEmpty()) {
        try {
            // The first client's launch intent is the chooser's primary target, and every client,
            // that one included, is added again as a labeled initial intent.
            val chooser = Intent.createChooser(
                packageManager.getLaunchIntentForPackage(
                    emailApps.first().activityInfo.packageName
                ),
                chooserTitle
            )
            chooser.putExtra(
                Intent.EXTRA_INITIAL_INTENTS,
                emailApps.toLabeledIntentArray(packageManager)
            )
            startActivity(chooser)
        } catch (e: Exception) {
            Timber.e(e, "Failed to open mailbox chooser")
            return false
        }
    } else {
        Timber.e("No email app found")
    }
    // True when a client was found and startActivity did not throw; false with no clients or after
    // a caught failure.
    return emailApps.isNotEmpty()
}

private fun List<ResolveInfo>.toLabeledIntentArray(packageManager: PackageManager): Array<LabeledIntent> =
    map { resolveInfo ->
        LabeledIntent(
            packageManager.getLaunchIntentForPackage(resolveInfo.activityInfo.packageName),
            resolveInfo.activityInfo.packageName,
            resolveInfo.loadLabel(packageManager),
            resolveInfo.icon
        )
    }.toTypedArray()

@Suppress("DEPRECATION")
fun PackageManager.getPackageInfoCompat(packageName: String, flags: Int = 0): PackageInfo =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        this.getPackageInfo(
            packageName,
            PackageManager.PackageInfoFlags.of(flags.toLong())
        )
    } else {
        getPackageInfo(packageName, flags)
    }

/**
 * Gives "versionName (versionCode)", e.g. "1.0 (7)"; a missing part becomes empty, giving "1.0
 * ()", and any throwable yields "".
 */
fun Context.appVersionName(): String =
    try {
        val info = packageManager?.getPackageInfo(packageName, 0)
        val versionName = info?.versionName ?: ""
        val versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            info?.longVersionCode?.toString() ?: ""
        } else {
            @Suppress("DEPRECATION")
            info?.versionCode?.toString() ?: ""
        }
        "$versionName ($versionCode)"
    } catch (t: Throwable) {
        Timber.e(t)
        ""
    }

/**
 * Finds the activity in this [Context] if available.
 *
 * @return the activity if one is available, else `null`.
 */
fun Context.findActivity(): Activity? {
    var context = this
    // Unwraps ContextWrapper layers through baseContext until an Activity appears; reaching a
    // non-wrapper context ends the loop with null.
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    return null
}

/**
 * With reified T, the TypeToken keeps generic arguments, so types such as List<Item> parse fully;
 * use closes the reader.
 */
inline fun <reified T> Context.readRawJson(rawResId: Int, gson: Gson): T =
    resources.openRawResource(rawResId)
        .bufferedReader()
        .use {
            gson.fromJson(
                it,
                object : TypeToken<T>() {}.type
            )
        }

/**
 * T::class.java drops generic arguments, and the !! throws NullPointerException if the adapter
 * returns null, e.g. for a resource holding JSON null.
 */
inline fun <reified T> Context.readRawJson(rawResId: Int): T {
    val stream = resources.openRawResource(rawResId)
    val adapter = T2Moshi.moshi.adapter(T::class.java)
    return stream.bufferedReader().use { adapter.fromJson(it.readText())!! }
}
