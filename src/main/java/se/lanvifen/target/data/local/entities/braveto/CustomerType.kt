package se.lanvifen.target.data.local.entities.braveto

import se.lanvifen.target.data.di.Default

enum class CustomerType {

    ORGANIZATION,

    SELF_OWNED_COMPANY,

    INDIVIDUAL,

    @Default
    UNKNOWN
}
