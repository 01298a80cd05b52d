/*
 * Restarts the HAAPI flow through the repository.
 */
package se.lanvifen.target.domain.use_case.haapi.actions

import se.lanvifen.target.data.repository.HaapiRepository

class StartHaapiUseCase(
    private val haapiRepository: HaapiRepository
) {

    operator fun invoke() {
        // Clear runs before start, so each call begins from a cleared repository.
        haapiRepository.clear()
        haapiRepository.start()
    }

}
