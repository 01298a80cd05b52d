/*
 * Maps the BankID hint code strings "userCancel" and "cancelled" to constants, with UNKNOWN
 * annotated as the default.
 */
package se.lanvifen.target.data.remote.models.bankid

import com.squareup.moshi.Json
import se.lanvifen.target.data.di.Default

enum class BankIdHintCode {
    @Json(name = "userCancel")
    USER_CANCEL,

    @Json(name = "cancelled")
    CANCELLED,

    @Default
    UNKNOWN
}
