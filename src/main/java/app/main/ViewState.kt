package app.main

import android.content.Intent
import se.landetor.app.presentation.main.ILandetorMainViewModel.Menu
import se.landetor.app.presentation.main.ILandetorMainViewModel.SessionAction
import se.landetor.app.presentation.main.ILandetorMainViewModel.SessionType
import se.lanvifen.target.data.local.entities.config.GlobalBanner

/**
 * Immutable, so changes are made with copy(). startDestination and globalBanner may be absent.
 */
data class ViewState(
    val screens: Menu,
    val sessionType: SessionType,
    val sessionAction: SessionAction,
    val openBrowser: BrowserRequest,
    val startDestination: String?,
    val globalBanner: GlobalBanner?,
    val showOneTrustUI: Boolean,
    // The link that the activity was given (at its start or through onNewIntent), until the graph took it.
    val deepLink: Intent? = null
)

/** A browser the main screen opens once and then resets to NONE. */
sealed interface BrowserRequest {
    data object NONE : BrowserRequest
}

data class OpenBrowser(val url: String, val authenticated: Boolean) : BrowserRequest
