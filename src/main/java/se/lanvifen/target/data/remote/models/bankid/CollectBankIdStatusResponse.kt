/*
 * Holds one BankID collect response: a required status plus optional completion data, hint code
 * and message.
 */
package se.lanvifen.target.data.remote.models.bankid

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CollectBankIdStatusResponse(
        val status: BankIdStatus,
        val completionData: BankIdCompletionData?,
        val hintCode: BankIdHintCode?,
        val message: BankIdMessage?
)
