package se.braveto.identityserver.haapi.android.sdk.models

/**
 * Sealed: every implementation must live in this module and package.
 */
sealed interface EnumLike {

    // Value that identifies this variant
    val discriminator: String
}
