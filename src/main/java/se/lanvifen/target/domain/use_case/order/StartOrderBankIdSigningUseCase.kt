/*
 * Starts BankID signing for an order through the order repository, sending the device IP address
 * with the auto-start token type; the request is built when invoke runs, not on subscription.
 */
package se.lanvifen.target.domain.use_case.order

import se.lanvifen.target.data.remote.models.order.BankIDSignatureRequest
import se.lanvifen.target.data.repository.OrderRepository
import se.lanvifen.target.data.util.Network

class StartOrderBankIdSigningUseCase(
    private val orderRepository: OrderRepository,
    private val network: Network,
) {
    operator fun invoke(orderId: String) =
        orderRepository.startOrderBankIdSigning(
            orderId, BankIDSignatureRequest(
                endUserIp = network.getIPAddress(true),
                tokenType = BankIDSignatureRequest.TokenType.AUTO_START
            )
        )
}
