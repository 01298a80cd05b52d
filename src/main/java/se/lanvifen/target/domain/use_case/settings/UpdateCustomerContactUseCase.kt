/*
 * Sends a contact update for the given account id through the settings repository; success yields
 * Unit, so callers react only to completion or error.
 */
package se.lanvifen.target.domain.use_case.settings

import se.lanvifen.target.data.remote.models.customer.settings.UpdateCustomerContact
import se.lanvifen.target.data.repository.SettingsRepository

import io.reactivex.rxjava3.core.Single
class UpdateCustomerContactUseCase(private val settingsRepository: SettingsRepository) {

    operator fun invoke(accountId: String, updateCustomerContact: UpdateCustomerContact): Single<Unit> =
        settingsRepository.updateCustomerContact(accountId, updateCustomerContact)
}
