/*
 * Updates the repository's mockedInvoices flag, either to a given Boolean or to the opposite of
 * its present value.
 */
package se.lanvifen.target.domain.use_case.developer_settings

import se.lanvifen.target.data.repository.DeveloperSettingsRepository

/**
 * Update whether or not the invoices should be mocked.
 */
class UpdateInvoicesMockedUseCase(
    private val developerSettingsRepository: DeveloperSettingsRepository,
) {
    operator fun invoke(mocked: Boolean) {
        developerSettingsRepository.mockedInvoices = mocked
    }

    /**
     * The result depends on the stored state at call time, so a true flag is written back as
     * false.
     */
    fun toggle() {
        developerSettingsRepository.mockedInvoices = !developerSettingsRepository.mockedInvoices
    }
}
