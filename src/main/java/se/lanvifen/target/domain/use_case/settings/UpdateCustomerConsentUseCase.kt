/*
 * Sends one consent update, identified by consentId, through the settings repository; the Single
 * emits Unit on success, so only completion or error matter.
 */
package se.lanvifen.target.domain.use_case.settings

import se.lanvifen.target.data.remote.models.customer.settings.UpdateConsent
import se.lanvifen.target.data.repository.SettingsRepository

import io.reactivex.rxjava3.core.Single
class UpdateCustomerConsentUseCase(
    private val settingsRepository: SettingsRepository
) {

    operator fun invoke(consentId: String, updateConsent: UpdateConsent): Single<Unit> {
        return settingsRepository.updateCustomerConsent(consentId, updateConsent)
    }
}
