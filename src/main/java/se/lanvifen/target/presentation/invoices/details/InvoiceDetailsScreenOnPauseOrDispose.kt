package se.lanvifen.target.presentation.invoices.details

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope

/**
 * This result runs both when the screen pauses and when it leaves composition.
 */
internal class InvoiceDetailsScreenOnPauseOrDispose(scope: LifecycleResumePauseEffectScope) :
    LifecyclePauseOrDisposeEffectResult {
    override fun runPauseOrOnDisposeEffect() {
        // Nothing to release when the screen pauses or leaves composition.
    }
}
