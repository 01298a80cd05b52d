package se.lanvifen.target.data.remote.models.bankid

import serialization.Json
import se.lanvifen.target.data.di.Default

enum class BankIdStatus {
    @Json("pending")
    Pending,

    @Json("failed")
    Failed,

    @Json("complete")
    Complete,

    @Default
    UNKNOWN
}
