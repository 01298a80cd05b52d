package se.lanvifen.target.data.remote.models.bankid

import serialization.Json
import se.lanvifen.target.data.di.Default

enum class BankIdHintCode {
    @Json("userCancel")
    USER_CANCEL,

    @Json("cancelled")
    CANCELLED,

    @Default
    UNKNOWN
}
