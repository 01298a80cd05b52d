/*
 * Answers whether consent of the given ConsentType has been given, delegating the lookup entirely
 * to AppConsentRepository.isConsentGiven.
 */
package se.lanvifen.target.domain.use_case.app_consent

import se.lanvifen.target.data.local.entities.consent.ConsentType
import se.lanvifen.target.data.repository.AppConsentRepository

class IsConsentUseCase(private val appConsentRepository: AppConsentRepository) {

    operator fun invoke(consentType: ConsentType): Boolean =
        appConsentRepository.isConsentGiven(consentType)
}
