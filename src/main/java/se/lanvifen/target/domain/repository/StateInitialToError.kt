/*
 * Moves _state from INITIAL to ERROR; any other state, such as LOADED, is left unchanged.
 */
package se.lanvifen.target.domain.repository

import se.lanvifen.target.data.repository.AppSettingsRepository

internal fun AppSettingsRepositoryImpl.setErrorIfInitial() {
    if (this._state.value == AppSettingsRepository.State.INITIAL) {
        this._state.value = AppSettingsRepository.State.ERROR
    }
}
