/*
 * Dagger assisted factory; the caller supplies the activation code and Dagger supplies the other
 * dependencies.
 */
package se.lanvifen.target.presentation.simcard.activate_esim.another_device

import dagger.assisted.AssistedFactory

@AssistedFactory
interface ActivateEsimAnotherDeviceViewModelFactory {
    fun create(
        activationCode: String,
    ): ActivateEsimAnotherDeviceViewModel
}
