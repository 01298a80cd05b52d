package se.lanvifen.target.presentation.web.components

import android.net.Uri

import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext

import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.graphics.toArgb

import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.onNavigation
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.surface01
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.surface02

/**
 * Every customization, the default color scheme included, goes onto the Custom Tabs builder
 * before build() makes the intent.
 */
@Composable
fun T2CustomChromeTab(url: String) {
    val context = LocalContext.current

    val builder = CustomTabsIntent.Builder()
    // Title visibility, no share menu item, no bookmark and download buttons
    builder.setShowTitle(true)
    builder.setShareState(CustomTabsIntent.SHARE_STATE_OFF)
    builder.setInstantAppsEnabled(true)
    builder.setBookmarksButtonEnabled(false)
    builder.setDownloadButtonEnabled(false)

    // Toolbar colors
    val toolbarColor = MaterialTheme.colorScheme.surfaceVariant.toArgb() or 0xFF000000.toInt()
    val navigationBarColor = 0xFF000000.toInt() or MaterialTheme.colorScheme.surface02.toArgb()
    val secondaryToolbarColor = MaterialTheme.colorScheme.onNavigation.toArgb()
    val navigationBarDividerColor = MaterialTheme.colorScheme.surface01.toArgb()

    // Create default colors
    val defaultColors = CustomTabColorSchemeParams.Builder()
        .setToolbarColor(toolbarColor)
        .setSecondaryToolbarColor(secondaryToolbarColor)
        .setNavigationBarColor(navigationBarColor)
        .setNavigationBarDividerColor(navigationBarDividerColor)
        .build()
    // build() puts the default color scheme into the intent's extras.
    builder.setDefaultColorSchemeParams(defaultColors)
    val tabsIntent = builder.build()
    val intent = tabsIntent.intent
    // Pinning the intent to Chrome means startActivity throws ActivityNotFoundException when
    // Chrome is absent, and nothing here catches it.
    intent.setPackage("com.android.chrome")
    intent.data = Uri.parse(url)

    LaunchedEffect(url) {
        context.startActivity(intent, tabsIntent.startAnimationBundle)
    }
}
