/*
 * Reads the repository's isAppForceUpdateSuppressed flag on every call, so callers see its current
 * value.
 */
package se.lanvifen.target.domain.use_case.alert

import se.lanvifen.target.data.repository.AlertRepository

class IsAppForceUpdateSuppressedUseCase(private val alertRepository: AlertRepository) {

    operator fun invoke(): Boolean = alertRepository.isAppForceUpdateSuppressed
}
