package se.landetor.app

import app.injection.AppThemes
import se.lanvifen.target.presentation.about.AboutThemeUtil
import se.lanvifen.target.widget.engagement.WidgetGlanceThemeUtil

/*
 * Lines of LandetorApp's init that name classes still left out of the build (see
 * build/excluded-sources.txt). They go back into LandetorApp's init, after materialTheme is read,
 * once those classes build; then this piece is deleted.
 */
private fun landetorAppInit(materialTheme: Any) {
		AboutThemeUtil.materialTheme = materialTheme
		WidgetGlanceThemeUtil.glanceTheme = AppThemes.glanceTheme
}
