/*
 * Streams the customer overview wrapped in an Optional, so subscribers see an empty value rather
 * than null when no overview is present.
 */
package se.lanvifen.target.domain.use_case.settings
import java.util.Optional
import se.lanvifen.target.data.remote.models.customer.settings.CustomerOverview

import se.lanvifen.target.data.repository.SettingsRepository

import io.reactivex.rxjava3.core.Flowable
class ObserveCustomerOverviewUseCase(private val settingsRepository: SettingsRepository) {

    operator fun invoke(): Flowable<Optional<CustomerOverview>> = settingsRepository.observeCustomerOverview()
}
