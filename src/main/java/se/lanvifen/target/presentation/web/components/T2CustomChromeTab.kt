package se.lanvifen.target.presentation.web.components

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.graphics.toArgb

import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.onNavigation
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.surface01
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.surface02

/**
 * Builds the Custom Tabs intent by hand (the Custom Tabs library is not available): the session
 * extra marks it as a Custom Tab, and every customization goes into the intent extras.
 */
@Composable
fun T2CustomChromeTab(url: String) {
    val context = LocalContext.current

    val builderIntent = Intent(Intent.ACTION_VIEW)
    builderIntent.putExtras(Bundle().apply { putBinder("android.support.customtabs.extra.SESSION", null) })
    // Title visibility, no share menu item, no bookmark and download buttons
    builderIntent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1)
    builderIntent.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", false)
    builderIntent.putExtra("org.chromium.chrome.browser.customtabs.EXTRA_DISABLE_STAR_BUTTON", true)
    builderIntent.putExtra("org.chromium.chrome.browser.customtabs.EXTRA_DISABLE_DOWNLOAD_BUTTON", true)

    // Toolbar colors
    val toolbarColor = MaterialTheme.colorScheme.surfaceVariant.toArgb() or 0xFF000000.toInt()
    val navigationBarColor = 0xFF000000.toInt() or MaterialTheme.colorScheme.surface02.toArgb()
    val secondaryToolbarColor = MaterialTheme.colorScheme.onNavigation.toArgb()
    val navigationBarDividerColor = MaterialTheme.colorScheme.surface01.toArgb()

    // Create default colors bundle
    val defaultColors = Bundle().apply {
        putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor)
        putInt("android.support.customtabs.extra.SECONDARY_TOOLBAR_COLOR", secondaryToolbarColor)
        putInt("androidx.browser.customtabs.extra.NAVIGATION_BAR_COLOR", navigationBarColor)
        putInt("androidx.browser.customtabs.extra.NAVIGATION_BAR_DIVIDER_COLOR", navigationBarDividerColor)
    }
    // The bundle supplies the default color scheme, keyed by the Custom Tabs extra names.
    builderIntent.putExtras(defaultColors)

    val intent = builderIntent
    // Pinning the intent to Chrome means startActivity throws ActivityNotFoundException when
    // Chrome is absent, and nothing here catches it.
    intent.setPackage("com.android.chrome")
    intent.data = Uri.parse(url)

    context.startActivity(intent, null)
}
