/*
 * Builds an auto-start BankID sign request from the caller's text, format and return URL plus
 * device, application and session data, and returns the repository's Single of the sign response.
 */
package se.lanvifen.target.domain.use_case.bankid

import java.nio.charset.Charset

import se.lanvifen.target.data.remote.models.bankid.AcceptableRisk
import se.lanvifen.target.data.remote.models.bankid.AppData
import se.lanvifen.target.data.remote.models.bankid.AutoStartSignRequest
import se.lanvifen.target.data.remote.models.bankid.SignResponse
import se.lanvifen.target.data.remote.models.bankid.UserVisibleDataFormat
import se.lanvifen.target.data.repository.ApplicationRepository
import se.lanvifen.target.data.repository.BankIdRepository
import se.lanvifen.target.data.repository.SessionRepository
import se.lanvifen.target.data.util.Network

import io.reactivex.rxjava3.core.Single

class AutoStartSignBankIdUseCase(
    private val bankIdRepository: BankIdRepository,
    private val network: Network,
    private val applicationRepository: ApplicationRepository,
    private val sessionRepository: SessionRepository,
) {
    operator fun invoke(
        userVisibleData: String,
        userVisibleDataFormat: UserVisibleDataFormat,
        returnUrl: String,
        endUserIp: String? = null,
        risk: AcceptableRisk = AcceptableRisk.MODERATE,
    ): Single<SignResponse> {
        // An explicit endUserIp always wins; only when it is null is the address read from the
        // network helper.
        val ipAddress = endUserIp ?: network.getIPAddress(true)

        // Base64 encoding of the UTF-8 bytes, padded with '='
        val bytes = userVisibleData.toByteArray(Charset.forName("UTF-8"))
        // For example, "Hi" becomes the bytes 0x48 0x69 and encodes to "SGk=".
        val encodedUserVisibleData = java.util.Base64.getEncoder().encodeToString(bytes)

        // The request also carries the session's ssn, so sessionRepository.session must be set
        // before this is invoked; risk is MODERATE unless the caller passes another.
        return bankIdRepository.autoStartSign(
            AutoStartSignRequest(
                ipAddress,
                encodedUserVisibleData,
                userVisibleDataFormat,
                risk,
                returnUrl,
                AppData(
                    applicationRepository.applicationId,
                    applicationRepository.deviceOS,
                    applicationRepository.deviceModelName,
                    applicationRepository.deviceIdentifier,
                ),
                sessionRepository.session.ssn
            )
        )
    }
}
