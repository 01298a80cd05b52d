/*
 * Passes a msisdn to ProductLinkerRepository.smsChallenge; the return type is inferred from that
 * repository call rather than declared here.
 */
package se.lanvifen.target.domain.use_case.product_linker

import javax.inject.Inject
import se.lanvifen.target.data.repository.ProductLinkerRepository

class ProductLinkSmsChallengeUseCase @Inject constructor(private val linkerRepository: ProductLinkerRepository) {
    operator fun invoke(msisdn: String) = linkerRepository.smsChallenge(msisdn)
}
