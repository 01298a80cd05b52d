/*
 * Stores the given availability flag into the repository's isConsentDialogAvailable property, the
 * same property IsConsentDialogAvailableUseCase reads.
 */
package se.lanvifen.target.domain.use_case.app_consent

import se.lanvifen.target.data.repository.AppConsentRepository

class SetConsentDialogAvailableUseCase(
    private val appConsentRepository: AppConsentRepository
) {

    operator fun invoke(isAvailable: Boolean) {
        appConsentRepository.isConsentDialogAvailable = isAvailable
    }
}
