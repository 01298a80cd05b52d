/*
 * Streams account lists straight from the settings repository's Flowable, in contrast to the
 * one-shot Single returned by GetAccountsUseCase.
 */
package se.lanvifen.target.domain.use_case.settings
import se.lanvifen.target.data.remote.models.customer.settings.Account

import se.lanvifen.target.data.repository.SettingsRepository

import io.reactivex.rxjava3.core.Flowable
class ObserveAccountsUseCase(private val settingsRepository: SettingsRepository) {

    operator fun invoke(): Flowable<List<Account>> = settingsRepository.observeAccounts()
}
