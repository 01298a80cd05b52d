package se.landetor.app

import se.lanvifen.target.presentation.about.AboutThemeUtil

/*
 * Lines of LandetorApp's init that name classes still left out of the build (see
 * build/excluded-sources.txt). They go back into LandetorApp's init, after materialTheme is read,
 * once those classes build; then this piece is deleted.
 */
private fun landetorAppInit(materialTheme: Any) {
		AboutThemeUtil.materialTheme = materialTheme
}
