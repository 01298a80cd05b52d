/*
 * Requests the consents response once from the settings repository, passing the raw response type
 * through unchanged for the caller to unpack.
 */
package se.lanvifen.target.domain.use_case.settings
import se.lanvifen.target.data.remote.models.customer.settings.ConsentT2ApiListResponse

import se.lanvifen.target.data.repository.SettingsRepository

import io.reactivex.rxjava3.core.Single
class GetConsentsUseCase(private val settingsRepository: SettingsRepository) {

    operator fun invoke(): Single<ConsentT2ApiListResponse> {
        return settingsRepository.getConsents()
    }
}
