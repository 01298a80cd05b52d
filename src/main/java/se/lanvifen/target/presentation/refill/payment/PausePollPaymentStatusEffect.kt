/*
 * Pauses payment-status polling through a lifecycle resume/pause effect. The effect's
 * pause-or-dispose callback calls the view model's pausePollPaymentStatus. Polling therefore stops
 * when the owner pauses or leaves composition.
 */
package se.lanvifen.target.presentation.refill.payment

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope

class PausePollPaymentStatusEffect(
    private val scope: LifecycleResumePauseEffectScope,
    private val viewModel: IRefillPaymentViewModel,
) : LifecyclePauseOrDisposeEffectResult {

    override fun runPauseOrOnDisposeEffect() {
        viewModel.pausePollPaymentStatus()
    }
}
