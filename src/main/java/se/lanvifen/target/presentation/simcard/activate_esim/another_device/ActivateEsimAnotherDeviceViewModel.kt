/*
 * View model for activating an eSIM on another device: it hands the activation code to the shared
 * base and sends manual-activation taps to analytics.
 */
package se.lanvifen.target.presentation.simcard.activate_esim.another_device

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import se.lanvifen.target.analytics.TargetAnalyticsTracker
import se.lanvifen.target.analytics.TargetFlow
import se.lanvifen.target.presentation.simcard.activate_esim.base.ActivateEsimViewModel

/**
 * activationCode is supplied at runtime through the assisted factory; the tracker comes from the
 * Dagger graph.
 */
class ActivateEsimAnotherDeviceViewModel @AssistedInject constructor(
    @Assisted activationCode: String,
    private val targetAnalyticsTracker: TargetAnalyticsTracker
) : ActivateEsimViewModel(activationCode){
    /**
     * isActivate is forwarded unchanged as the tap event's value.
     */
    fun activateESimManuallyTap(isActivate: Boolean) {
        targetAnalyticsTracker.trackTargetFlow(
            TargetFlow.Settings.ActivateESimManuallyTap(isActivate)
        )
    }
}
