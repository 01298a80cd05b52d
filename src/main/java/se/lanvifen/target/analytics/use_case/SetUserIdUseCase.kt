/*
 * Hashes the user id with sha256 before handing it to the analytics repository, so the raw id is
 * never passed; a null id skips hashing and goes through as null.
 */
package se.lanvifen.target.analytics.use_case

import se.lanvifen.target.analytics.repository.AnalyticsRepository
import se.lanvifen.target.data.util.extensions.sha256

class SetUserIdUseCase(private val analyticsRepository: AnalyticsRepository) {
    operator fun invoke(userId: String?) {
        val hashedId = userId?.sha256()
        analyticsRepository.setUserId(hashedId)
    }
}
