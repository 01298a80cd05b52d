/*
 * Models the names of client-side operations as a sealed set of singletons, each with a fixed
 * discriminator string, plus an Unknown case that carries any other string as its discriminator.
 * Every case is Parcelable so it can travel through an Android Parcel. The singletons write only a
 * placeholder int and come back as the same instance. Unknown writes and reads its string value.
 */
package se.curity.identityserver.haapi.android.sdk.models.actions

import android.os.Parcel
import android.os.Parcelable
import se.curity.identityserver.haapi.android.sdk.models.EnumLike

/**
 * Being sealed, a when over this type can be exhaustive without an else branch once every subclass
 * is covered.
 */
sealed class ClientOperationName(override val discriminator: String) : EnumLike, Parcelable {

    object ExternalBrowser : ClientOperationName(discriminator = "external-browser-flow") {
        @JvmField
        val CREATOR: Parcelable.Creator<ExternalBrowser> = object : Parcelable.Creator<ExternalBrowser> {
            override fun createFromParcel(parcel: Parcel): ExternalBrowser {
                // Consumes the placeholder int written by writeToParcel, so later reads from the
                // same Parcel start at the right position. The value is ignored and the singleton
                // itself is returned, which keeps identity equality after unparceling.
                parcel.readInt()
                return ExternalBrowser
            }

            override fun newArray(size: Int): Array<ExternalBrowser?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The 1 is only a placeholder because the object has no state. The type is recovered
            // from whichever CREATOR the reader uses.
            parcel.writeInt(1)
        }
    }

    object BankId : ClientOperationName(discriminator = "bankid") {
        @JvmField
        val CREATOR: Parcelable.Creator<BankId> = object : Parcelable.Creator<BankId> {
            override fun createFromParcel(parcel: Parcel): BankId {
                parcel.readInt()
                return BankId
            }

            override fun newArray(size: Int): Array<BankId?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    /**
     * Like the other singletons, equality is by identity, so only this instance matches the
     * "webauthn-registration" case.
     */
    object WebAuthnRegistration : ClientOperationName(discriminator = "webauthn-registration") {
        @JvmField
        val CREATOR: Parcelable.Creator<WebAuthnRegistration> = object : Parcelable.Creator<WebAuthnRegistration> {
            override fun createFromParcel(parcel: Parcel): WebAuthnRegistration {
                parcel.readInt()
                return WebAuthnRegistration
            }

            override fun newArray(size: Int): Array<WebAuthnRegistration?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    object WebAuthnAuthentication : ClientOperationName(discriminator = "webauthn-authentication") {
        @JvmField
        val CREATOR: Parcelable.Creator<WebAuthnAuthentication> = object : Parcelable.Creator<WebAuthnAuthentication> {
            override fun createFromParcel(parcel: Parcel): WebAuthnAuthentication {
                parcel.readInt()
                return WebAuthnAuthentication
            }

            override fun newArray(size: Int): Array<WebAuthnAuthentication?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    object EncapAutoActivation : ClientOperationName(discriminator = "encap-auto-activation") {
        @JvmField
        val CREATOR: Parcelable.Creator<EncapAutoActivation> = object : Parcelable.Creator<EncapAutoActivation> {
            override fun createFromParcel(parcel: Parcel): EncapAutoActivation {
                parcel.readInt()
                return EncapAutoActivation
            }

            override fun newArray(size: Int): Array<EncapAutoActivation?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    /**
     * The discriminator is the raw value. So Unknown("bankid") shares BankId's discriminator but
     * does not equal it, because data class equality also checks the type.
     */
    data class Unknown(val value: String) : ClientOperationName(discriminator = value) {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Unknown> = object : Parcelable.Creator<Unknown> {
                override fun createFromParcel(parcel: Parcel): Unknown {
                    // Reads back the string written by writeToParcel. If the Parcel holds a null
                    // string there, the !! throws a NullPointerException.
                    return Unknown(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<Unknown?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(value)
        }
    }
}
