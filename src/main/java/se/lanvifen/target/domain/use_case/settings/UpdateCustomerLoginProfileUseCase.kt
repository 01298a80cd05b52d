/*
 * Sends a login profile update through the settings repository rather than the logged-out one used
 * for creation; success emits only Unit.
 */
package se.lanvifen.target.domain.use_case.settings

import se.lanvifen.target.data.remote.models.customer.settings.UpdateCustomerLoginProfile
import se.lanvifen.target.data.repository.SettingsRepository

import io.reactivex.rxjava3.core.Single
class UpdateCustomerLoginProfileUseCase(private val settingsRepository: SettingsRepository) {

    operator fun invoke(loginProfile: UpdateCustomerLoginProfile): Single<Unit> =
        settingsRepository.updateLoginProfile(loginProfile)
}
