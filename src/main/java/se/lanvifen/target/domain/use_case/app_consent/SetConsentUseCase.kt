/*
 * Records a single consent decision by handing the type and boolean to
 * AppConsentRepository.setConsent and returning that call's result unchanged.
 */
package se.lanvifen.target.domain.use_case.app_consent

import se.lanvifen.target.data.local.entities.consent.ConsentType
import se.lanvifen.target.data.repository.AppConsentRepository

class SetConsentUseCase(private val appConsentRepository: AppConsentRepository) {

    operator fun invoke(consentType: ConsentType, consentGiven: Boolean) =
        appConsentRepository.setConsent(consentType = consentType, isGiven = consentGiven)
}
