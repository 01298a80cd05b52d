/*
 * Maps the lower-case status strings of a BankID collect response to constants, with UNKNOWN
 * annotated as the default.
 */
package se.lanvifen.target.data.remote.models.bankid

import com.squareup.moshi.Json
import se.lanvifen.target.data.di.Default

enum class BankIdStatus {
    @Json(name = "pending")
    Pending,

    @Json(name = "failed")
    Failed,

    @Json(name = "complete")
    Complete,

    @Default
    UNKNOWN
}
