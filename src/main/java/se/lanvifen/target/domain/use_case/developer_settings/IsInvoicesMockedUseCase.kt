/*
 * Reports whether invoices are mocked by reading the repository's mockedInvoices flag on every
 * invoke.
 */
package se.lanvifen.target.domain.use_case.developer_settings

import se.lanvifen.target.data.repository.DeveloperSettingsRepository

class IsInvoicesMockedUseCase(
    private val developerSettingsRepository: DeveloperSettingsRepository
) {

    operator fun invoke(): Boolean {
        return developerSettingsRepository.mockedInvoices
    }
}
