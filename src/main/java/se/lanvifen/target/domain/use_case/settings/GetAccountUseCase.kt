/*
 * Looks up one account by id in the repository's account list, emitting an empty Optional when
 * none matches.
 */
package se.lanvifen.target.domain.use_case.settings
import se.lanvifen.target.data.remote.models.customer.settings.Account

import java.util.Optional

import se.lanvifen.target.data.repository.SettingsRepository

import io.reactivex.rxjava3.core.Single
class GetAccountUseCase(private val settingsRepository: SettingsRepository) {

    operator fun invoke(accountId: String): Single<Optional<Account>> {
        return settingsRepository.getAccounts()
            .map { accounts -> Optional.ofNullable(accounts.firstOrNull { it.accountId == accountId }) }
    }
}
