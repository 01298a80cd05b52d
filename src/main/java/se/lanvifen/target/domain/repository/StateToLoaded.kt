/*
 * Sets _state to LOADED unconditionally, whatever state it held before.
 */
package se.lanvifen.target.domain.repository

import se.lanvifen.target.data.repository.AppSettingsRepository

internal fun AppSettingsRepositoryImpl.setLoaded() {
    this._state.value = AppSettingsRepository.State.LOADED
}
