/*
 * Delegates to the shared HaapiRepository's clear and returns whatever that call returns.
 */
package se.lanvifen.target.domain.use_case.haapi.actions

import se.lanvifen.target.data.repository.HaapiRepository

class ClearHaapiUseCase(
    private val haapiRepository: HaapiRepository
) {

    operator fun invoke() = haapiRepository.clear()

}
