/*
 * Fetches the contract summary PDF for one cart id by delegating to the cart repository.
 */
package se.lanvifen.target.domain.use_case.cart

import se.lanvifen.target.data.repository.CartRepository

class DownloadContractSummaryPdfUseCase(
    private val repository: CartRepository
) {

    operator fun invoke(cartId: String) =
        repository.downloadContractSummaryPdf(cartId)
}
