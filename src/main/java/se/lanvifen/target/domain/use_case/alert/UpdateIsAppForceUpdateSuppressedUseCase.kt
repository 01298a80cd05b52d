package se.lanvifen.target.domain.use_case.alert

import timber.log.Timber as e_2
import se.lanvifen.target.data.repository.AlertRepository

class UpdateIsAppForceUpdateSuppressedUseCase(private val alertRepository: AlertRepository) {

    operator fun invoke(suppressed: Boolean) {
        // The message call runs only when the stored flag actually changes; the write below
        // happens on every call.
        if (alertRepository.isAppForceUpdateSuppressed) {
            if (!suppressed) {
                e_2.d("Turns off isAppForceUpdateSuppressed")
            }
        } else {
            if (suppressed) {
                e_2.d("Turns on isAppForceUpdateSuppressed")
            }
        }
        alertRepository.isAppForceUpdateSuppressed = suppressed
    }
}
