/*
 * Writes the force-update suppression flag to the alert repository, logging through Timber only
 * when the new value differs from the stored one.
 */
package se.lanvifen.target.domain.use_case.alert

import timber.log.Timber
import se.lanvifen.target.data.repository.AlertRepository

class UpdateIsAppForceUpdateSuppressedUseCase(private val alertRepository: AlertRepository) {

    operator fun invoke(suppressed: Boolean) {
        if (alertRepository.isAppForceUpdateSuppressed) {
            if (!suppressed) {
                Timber.d("Turns off isAppForceUpdateSuppressed")
            }
        } else {
            if (suppressed) {
                Timber.d("Turns on isAppForceUpdateSuppressed")
            }
        }
        // The write happens even when the value is unchanged; the branches above decide only
        // whether to log.
        alertRepository.isAppForceUpdateSuppressed = suppressed
    }
}
