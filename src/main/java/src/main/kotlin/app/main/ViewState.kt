package app.main

import se.landetor.app.presentation.main.ILandetorMainViewModel.SessionAction
import se.landetor.app.presentation.main.ILandetorMainViewModel.SessionType
import se.lanvifen.target.data.local.entities.config.GlobalBanner

/**
 * Immutable, so changes are made with copy(). startDestination and globalBanner may be absent.
 */
data class ViewState(
    val menu: BottomMenu,
    val session: SessionType,
    val action: SessionAction,
    val event: MainEvent,
    val startDestination: String?,
    val globalBanner: GlobalBanner?,
    val isConsentDialogCompleted: Boolean
)
