package se.lanvifen.target.domain.use_case.bankid

import java.nio.charset.Charset

import kg.a_2

import kk.c_2
import kk.d_2

import se.lanvifen.target.data.remote.models.bankid.AcceptableRisk
import se.lanvifen.target.data.remote.models.bankid.AppData
import se.lanvifen.target.data.remote.models.bankid.AutoStartSignRequest
import se.lanvifen.target.data.remote.models.bankid.UserVisibleDataFormat
import se.lanvifen.target.data.repository.ApplicationRepository
import se.lanvifen.target.data.repository.BankIdRepository
import se.lanvifen.target.data.repository.SessionRepository
import se.lanvifen.target.data.util.Network

import io.reactivex.rxjava3.core.Single as d0_2
import reflect.l0_2

/**
 * Builds a sign request whose user-visible text is sent Base64-encoded, with device data and the
 * session's ssn.
 */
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
    ): d0_2 {
        // Falls back to the device's own address when the caller passes none.
        val ipAddress = endUserIp ?: network.getIPAddress(true)

        // Base64 encoding of the UTF-8 bytes, padded with '='
        val base64 = c_2.e
        // Encodes UTF-8 bytes, so the encoded length follows the byte count, not the char count.
        // For example, 5 bytes give 8 output chars: one 3-byte group, then 2 leftover bytes and
        // one '='.
        val bytes = userVisibleData.toByteArray(Charset.forName("UTF-8"))
        val length = bytes.size
        l0_2.m(0, length, bytes.size)
        val destinationSize = base64.a(length)
        val encoded = ByteArray(destinationSize)
        l0_2.m(0, length, bytes.size)
        val capacityNeeded = base64.a(length)
        // Guards before any indexed write into encoded.
        if (destinationSize < 0) {
            throw IndexOutOfBoundsException(a_2.f(destinationSize, "destination offset: 0, destination size: "))
        }
        if (capacityNeeded < 0 || capacityNeeded > destinationSize) {
            throw IndexOutOfBoundsException(
                a_2.g(
                    "The destination array does not have enough capacity, destination offset: 0, destination size: ",
                    destinationSize,
                    ", capacity needed: ",
                    capacityNeeded
                )
            )
        }
        val encodeMap = if (base64.a) d_2.b else d_2.a
        // Int.MAX_VALUE means no separator is ever inserted.
        val lineLength = if (base64.b) base64.d else Int.MAX_VALUE
        var sourceIndex = 0
        var destinationIndex = 0
        while (sourceIndex + 2 < length) {
            val groupsOnLine = minOf((length - sourceIndex) / 3, lineLength)
            repeat(groupsOnLine) {
                // Byte is signed, so masking stops negative values from sign-extending into the
                // upper bits.
                val byte1 = bytes[sourceIndex].toInt() and 0xff
                val byte2 = bytes[sourceIndex + 1].toInt() and 0xff
                val byte3 = bytes[sourceIndex + 2].toInt() and 0xff
                sourceIndex += 3
                // Packs three bytes into 24 bits with byte1 highest, then splits them into four
                // 6-bit indices.
                val bits = byte3 or ((byte1 shl 16) or (byte2 shl 8))
                encoded[destinationIndex] = encodeMap[bits ushr 18]
                encoded[destinationIndex + 1] = encodeMap[(bits ushr 12) and 0x3f]
                encoded[destinationIndex + 2] = encodeMap[(bits ushr 6) and 0x3f]
                encoded[destinationIndex + 3] = encodeMap[bits and 0x3f]
                destinationIndex += 4
            }
            // A separator goes only after a full line that still has input after it, never at the
            // end.
            if (groupsOnLine == lineLength && sourceIndex != length) {
                val lineSeparator = c_2.f
                encoded[destinationIndex] = lineSeparator[0]
                encoded[destinationIndex + 1] = lineSeparator[1]
                destinationIndex += 2
            }
        }
        when (length - sourceIndex) {
            1 -> {
                // One leftover byte shifted left by 4 gives 12 bits, which is two indices, then
                // "==".
                val bits = (bytes[sourceIndex].toInt() and 0xff) shl 4
                encoded[destinationIndex] = encodeMap[bits ushr 6]
                encoded[destinationIndex + 1] = encodeMap[bits and 0x3f]
                encoded[destinationIndex + 2] = 61
                encoded[destinationIndex + 3] = 61
                sourceIndex++
            }
            2 -> {
                // Two leftover bytes make 16 bits. Shifted left by 2 they give 18 bits, which is
                // three indices, then one '='.
                val bits = ((bytes[sourceIndex + 1].toInt() and 0xff) shl 2) or
                    ((bytes[sourceIndex].toInt() and 0xff) shl 10)
                encoded[destinationIndex] = encodeMap[bits ushr 12]
                encoded[destinationIndex + 1] = encodeMap[(bits ushr 6) and 0x3f]
                encoded[destinationIndex + 2] = encodeMap[bits and 0x3f]
                encoded[destinationIndex + 3] = 61
                sourceIndex += 2
            }
        }
        // Every input byte must have been encoded by here.
        check(sourceIndex == length)
        val encodedUserVisibleData = String(encoded, zk.a_2.d)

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
