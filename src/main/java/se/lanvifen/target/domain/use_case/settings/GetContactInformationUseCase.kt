/*
 * Fetches contact information for the given account id as a one-shot Single; the id is forwarded
 * to the repository without any check here.
 */
package se.lanvifen.target.domain.use_case.settings
import se.lanvifen.target.data.remote.models.customer.settings.CustomerContact

import se.lanvifen.target.data.repository.SettingsRepository

import io.reactivex.rxjava3.core.Single
class GetContactInformationUseCase(private val settingsRepository: SettingsRepository) {

    operator fun invoke(accountId: String): Single<CustomerContact> =
        settingsRepository.getContactInformation(accountId)
}
