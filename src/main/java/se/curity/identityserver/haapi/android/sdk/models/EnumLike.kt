package se.curity.identityserver.haapi.android.sdk.models

interface EnumLike {

    // Value that identifies this variant
    val discriminator: String
}
