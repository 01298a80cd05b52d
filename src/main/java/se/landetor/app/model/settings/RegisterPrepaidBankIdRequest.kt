/*
 * Request body with three nullable strings and a consents list that defaults to empty when not
 * supplied.
 */
package se.landetor.app.model.settings

import com.squareup.moshi.JsonClass
import se.landetor.app.utils.ConsentAcceptanceResult

@JsonClass(generateAdapter = true)
data class RegisterPrepaidBankIdRequest(
    val icc: String?,
    val ssn: String?,
    val bankIdOrderReference: String?,
    val consents: List<ConsentAcceptanceResult> = emptyList())
