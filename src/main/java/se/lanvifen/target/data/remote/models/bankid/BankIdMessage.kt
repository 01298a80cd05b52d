/*
 * Carries an optional text message from a BankID status response.
 */
package se.lanvifen.target.data.remote.models.bankid

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BankIdMessage(val text: String?)
