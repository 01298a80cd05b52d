/*
 * Passes a whole map of consent types to flags to the repository in one setConsents call,
 * returning its result unchanged.
 */
package se.lanvifen.target.domain.use_case.app_consent

import se.lanvifen.target.data.local.entities.consent.ConsentType
import se.lanvifen.target.data.repository.AppConsentRepository

class SetConsentsUseCase(private val appConsentRepository: AppConsentRepository) {

    operator fun invoke(consents: Map<ConsentType, Boolean>) =
        appConsentRepository.setConsents(consents = consents)
}
