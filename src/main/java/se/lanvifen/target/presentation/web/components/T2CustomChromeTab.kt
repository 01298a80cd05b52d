package se.lanvifen.target.presentation.web.components

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

import app.compose.bridge.w0_2

import r2.b1_2

import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.getOnNavigation
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.getSurface01
import se.lanvifen.target.presentation.base.ui.themes.material3.tokens.getSurface02

import z1.h0_2

/**
 * Every customization is written both into the intent extras and onto the builder fields before
 * b() builds the intent.
 */
@Composable
fun T2CustomChromeTab(url: String) {
    val context = LocalContext.current

    val builder = b1_2()
    val builderIntent = builder.c as Intent
    // Title visibility, no share menu item, no bookmark and download buttons
    builderIntent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1)
    builder.a = 2
    builderIntent.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", false)
    builder.b = true
    builderIntent.putExtra("org.chromium.chrome.browser.customtabs.EXTRA_DISABLE_STAR_BUTTON", true)
    builderIntent.putExtra("org.chromium.chrome.browser.customtabs.EXTRA_DISABLE_DOWNLOAD_BUTTON", true)

    // Toolbar colors
    val toolbarColor = h0_2.v(w0_2.a.current.r) or 0xFF000000.toInt()
    val navigationBarColor = 0xFF000000.toInt() or h0_2.v(getSurface02(w0_2.a.current))
    val secondaryToolbarColor = h0_2.v(getOnNavigation(w0_2.a.current))
    val navigationBarDividerColor = h0_2.v(getSurface01(w0_2.a.current))

    // Create default colors bundle
    val defaultColors = Bundle().apply {
        putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor)
        putInt("android.support.customtabs.extra.SECONDARY_TOOLBAR_COLOR", secondaryToolbarColor)
        putInt("androidx.browser.customtabs.extra.NAVIGATION_BAR_COLOR", navigationBarColor)
        putInt("androidx.browser.customtabs.extra.NAVIGATION_BAR_DIVIDER_COLOR", navigationBarDividerColor)
    }
    // The bundle supplies the default color scheme, keyed by the Custom Tabs extra names.
    builder.f = defaultColors

    val tabsIntent = builder.b()
    val intent = tabsIntent.m as Intent
    // Pinning the intent to Chrome means startActivity throws ActivityNotFoundException when
    // Chrome is absent, and nothing here catches it.
    intent.setPackage("com.android.chrome")
    intent.data = Uri.parse(url)

    context.startActivity(intent, tabsIntent.n as Bundle?)
}
