package se.lanvifen.target.domain.use_case.settings


import se.lanvifen.target.data.repository.SettingsRepository

import io.reactivex.rxjava3.core.Completable
class RefreshCustomerOverviewUseCase(
    private val settingsRepository: SettingsRepository
) {
    // Completes once the customer overview request finishes, dropping its value
    operator fun invoke(): Completable {
        // Return type carries no overview, so callers can only await the request.
        return settingsRepository.getCustomerOverview().ignoreElement()
    }
}
