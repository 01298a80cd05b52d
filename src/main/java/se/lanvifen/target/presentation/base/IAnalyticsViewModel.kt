/*
 * Analytics hooks for a view model: tracking calls plus installation id and dark-mode setters.
 */
package se.lanvifen.target.presentation.base

interface IAnalyticsViewModel {
    // Analytics
    fun trackWidgetInstalled()
    fun trackScreen()
    fun trackAuthorized()
    fun setInstallationId(installationId: String)
    fun setDarkMode(isDarkMode: Boolean)
}
