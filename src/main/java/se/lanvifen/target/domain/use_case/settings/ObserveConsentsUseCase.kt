/*
 * Streams consent lists straight from the settings repository's Flowable; unlike
 * GetConsentsUseCase, it yields Consent items rather than the raw response.
 */
package se.lanvifen.target.domain.use_case.settings
import se.lanvifen.target.data.remote.models.customer.settings.Consent

import se.lanvifen.target.data.repository.SettingsRepository

import io.reactivex.rxjava3.core.Flowable
class ObserveConsentsUseCase(private val settingsRepository: SettingsRepository) {

    operator fun invoke(): Flowable<List<Consent>> = settingsRepository.observeConsents()
}
