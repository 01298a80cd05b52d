@file:JvmName("ShortcutExtensionsKt")

package se.lanvifen.target.presentation.util

import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import androidx.core.net.toUri

/**
 * Publishes a dynamic launcher shortcut that opens uriString inside this app and replaces any
 * shortcut with the same id. Lower ranks sort first, so the default of Int.MAX_VALUE places it
 * after the others.
 */
fun Context.createShortcut(
    uriString: String,
    shortcutId: String,
    shortcutShortLabel: String,
    shortcutLongLabel: String,
    shortcutIcon: Int,
    shortcutRank: Int = Int.MAX_VALUE
) {
    // Throws if the shortcut service is unavailable.
    val shortcutManager = getSystemService(ShortcutManager::class.java)!!
    val intent = Intent(Intent.ACTION_VIEW, uriString.toUri()).apply {
        addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        // The package restriction keeps the VIEW intent from resolving to another app.
        setPackage(packageName)
    }
    val shortcut =
        ShortcutInfo.Builder(this, shortcutId)
            .setShortLabel(shortcutShortLabel)
            .setLongLabel(shortcutLongLabel)
            .setRank(shortcutRank)
            .setIcon(
                Icon.createWithResource(this, shortcutIcon)
            )
            .setIntent(intent)
            .build()
    // Removing by id first means the add always publishes the new label, icon and intent under
    // that id.
    shortcutManager.removeDynamicShortcuts(listOf(shortcutId))
    shortcutManager.addDynamicShortcuts(listOf(shortcut))
}

fun Context.deleteShortcuts(shortcutIds: List<String>) {
    val shortcutManager = getSystemService(ShortcutManager::class.java)!!
    shortcutManager.removeDynamicShortcuts(shortcutIds)
}
