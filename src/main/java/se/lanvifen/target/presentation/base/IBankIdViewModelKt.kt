/*
 * Feeds the view model's BankID session flow back into it from Compose, and reports a pause when
 * the lifecycle stops or the composable leaves composition.
 */
package se.lanvifen.target.presentation.base

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.LifecycleStartEffect

/**
 * Helper to handle bankId session state changes.
 *
 * @see [IBankIdViewModel]
 */
@Composable
public fun IBankIdViewModel.OnBankIdSessionStateChanged() {
    val state by bankIdStateSessionState.collectAsState()
    // Relaunches only when the collected state changes, so recomposition with an equal state does
    // not call again.
    LaunchedEffect(state) { onBankIdSessionStateChanged(state) }
    LifecycleStartEffect(Unit) {
        onStopOrDispose {
            onBankIdSessionStatePaused()
        }
    }
}
