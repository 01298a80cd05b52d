/*
 * Fetches the customer's full account list once from the settings repository as a Single, with no
 * filtering here.
 */
package se.lanvifen.target.domain.use_case.settings
import se.lanvifen.target.data.remote.models.customer.settings.Account

import se.lanvifen.target.data.repository.SettingsRepository

import io.reactivex.rxjava3.core.Single
class GetAccountsUseCase(private val settingsRepository: SettingsRepository) {

    operator fun invoke(): Single<List<Account>> {
        return settingsRepository.getAccounts()
    }
}
