/*
 * Builds a SignRequest and hands it to the repository's sign call, returning that result
 * unchanged. A missing endUserIp is taken from the network helper, the user-visible text is
 * Base64-encoded, and the defaults are auto-start token and simple text format.
 */
package se.lanvifen.target.domain.use_case.bankid

import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

import se.lanvifen.target.data.remote.models.bankid.AuthenticationResponse
import se.lanvifen.target.data.remote.models.bankid.SignRequest
import se.lanvifen.target.data.remote.models.bankid.TokenType
import se.lanvifen.target.data.remote.models.bankid.UserVisibleDataFormat
import se.lanvifen.target.data.repository.BankIdRepository
import se.lanvifen.target.data.util.Network

import v8.E_2

class SignBankIdUseCase(
    private val bankIdRepository: BankIdRepository,
    private val network: Network
) {

    @OptIn(ExperimentalEncodingApi::class)
    operator fun invoke(
        userVisibleData: String,
        endUserIp: String? = null,
        tokenType: TokenType = TokenType.AUTO_START,
        userVisibleDataFormat: UserVisibleDataFormat = UserVisibleDataFormat.SIMPLE_TEXT
    ): E_2<AuthenticationResponse> {
        // toByteArray uses UTF-8, so "Hi" becomes bytes 0x48 0x69 and is sent as "SGk=".
        // getIPAddress(true) runs only when endUserIp is null.
        val signRequest = SignRequest(
            endUserIp = endUserIp ?: network.getIPAddress(true),
            tokenType = tokenType,
            userVisibleData = Base64.Default.encode(userVisibleData.toByteArray()),
            userVisibleDataFormat = userVisibleDataFormat
        )
        return bankIdRepository.sign(signRequest)
    }
}
