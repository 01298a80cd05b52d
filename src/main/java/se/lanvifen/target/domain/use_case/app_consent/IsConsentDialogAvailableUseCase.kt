/*
 * Returns the repository's isConsentDialogAvailable flag as read at call time, with no caching
 * here.
 */
package se.lanvifen.target.domain.use_case.app_consent

import se.lanvifen.target.data.repository.AppConsentRepository

class IsConsentDialogAvailableUseCase(
    private val appConsentRepository: AppConsentRepository
) {

    operator fun invoke(): Boolean = appConsentRepository.isConsentDialogAvailable
}
