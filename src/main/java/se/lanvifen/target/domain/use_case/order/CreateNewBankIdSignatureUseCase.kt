/*
 * Builds a BankID auto-start signature request for an order from the device IP address, the app
 * and device details and the caller's return URL, sends it through the order repository, and
 * narrows the reply to the V2 response type.
 */
package se.lanvifen.target.domain.use_case.order

import io.reactivex.rxjava3.core.Single
import se.lanvifen.target.data.remote.models.order.AppDataRequest
import se.lanvifen.target.data.remote.models.order.BankIdAutoStartSignatureRequest
import se.lanvifen.target.data.remote.models.order.BankIdSignatureResponseV2
import se.lanvifen.target.data.repository.ApplicationRepository
import se.lanvifen.target.data.repository.OrderRepository
import se.lanvifen.target.data.util.Network

class CreateNewBankIdSignatureUseCase(
    private val orderRepository: OrderRepository,
    private val applicationRepository: ApplicationRepository,
    private val network: Network,
) {
    operator fun invoke(orderId: String, returnUrl: String): Single<BankIdSignatureResponseV2> {
        return with(orderRepository) {
            // The request object is built as soon as invoke runs, so the IP address and device
            // details are read at call time, not when the Single is subscribed.
            createNewSignature(orderId, BankIdAutoStartSignatureRequest(
                    endUserIp = network.getIPAddress(true),
                    extraData = AppDataRequest(
                        appIdentifier = applicationRepository.applicationId,
                        deviceModelName = applicationRepository.deviceModelName,
                        deviceOS = applicationRepository.deviceOS,
                        deviceIdentifier = applicationRepository.deviceIdentifier,
                    ),
                    returnUrl = returnUrl
                )
            ).map { response ->
                if (response is BankIdSignatureResponseV2) {
                    response
                } else {
                    // Any other response type fails the Single with this exception instead of
                    // being passed on, so subscribers only ever receive the V2 shape.
                    throw IllegalStateException("Invalid signature type")
                }
            }
        }
    }
}
