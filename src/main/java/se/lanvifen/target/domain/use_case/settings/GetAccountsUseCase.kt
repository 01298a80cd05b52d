package se.lanvifen.target.domain.use_case.settings

import se.lanvifen.target.data.repository.SettingsRepository

import si.d0_2

class GetAccountsUseCase(private val settingsRepository: SettingsRepository) {

    operator fun invoke(): d0_2<*> {
        // Repository result passed through unchanged, with no filtering or mapping.
        return settingsRepository.getAccounts()
    }
}
