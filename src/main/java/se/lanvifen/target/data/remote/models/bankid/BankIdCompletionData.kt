/*
 * Holds the identity fields returned once a BankID order completes; every field is nullable.
 */
package se.lanvifen.target.data.remote.models.bankid

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BankIdCompletionData(
        val orderRef: String?,
        val personalNumber: String?,
        val givenName: String?,
        val surname: String?)
