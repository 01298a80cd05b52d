/*
 * Converts action-kind strings into a closed set of Parcelable values and back again. The
 * companion's fromString returns the shared object whose discriminator equals the input, or wraps
 * any other string in Other. Reading discriminator recovers the string, so
 * fromString(k.discriminator) gives back k for each of the sixteen objects, and an equal Other for
 * any other string. Parcelling is defined per subclass: each object writes and reads one int and
 * returns itself, while Other writes and reads only its string. Neither layout records which
 * subclass was written, so a reader must already know which CREATOR to use.
 */
package se.curity.identityserver.haapi.android.sdk.models.actions

import android.os.Parcel
import android.os.Parcelable

import se.curity.identityserver.haapi.android.sdk.internal.StringToGeneric
import se.curity.identityserver.haapi.android.sdk.models.EnumLike

/**
 * Action kind keyed by its wire discriminator. Known kinds are singletons. Any other string is
 * kept verbatim in Other, so kinds without a singleton still survive parsing and parcelling.
 */
sealed class ActionKind(
    override val discriminator: String
) : Parcelable, EnumLike {

    /**
     * Because the companion itself implements StringToGeneric<ActionKind>, the bare name
     * ActionKind can be passed wherever that interface is expected, and fromString is called as
     * ActionKind.fromString(...).
     */
    companion object : StringToGeneric<ActionKind> {
        /**
         * Exact, case-sensitive match against each known discriminator, and it never throws.
         * Anything else becomes Other(value = string), including an empty string or a different
         * casing such as "Cancel".
         */
        override fun fromString(string: String): ActionKind {
            // A new singleton also needs a branch here, or its discriminator parses to Other. An
            // Other("cancel") built directly shares Cancel's discriminator but is not equal to
            // Cancel.
            return when (string) {
                // Branches are tested from top to bottom, but no two objects share a
                // discriminator, so their order does not change any result. For example, "poll"
                // stops at the Poll branch, while "polling" matches nothing and becomes
                // Other("polling").
                Cancel.discriminator -> Cancel
                // Matching is on the whole string, not a prefix. So "continue-auto-login" does not
                // stop at this branch; it reaches ContinueAutoLogin below.
                Continue.discriminator -> Continue
                Login.discriminator -> Login
                Redirect.discriminator -> Redirect
                Form.discriminator -> Form
                Poll.discriminator -> Poll
                BankIdSameDevice.discriminator -> BankIdSameDevice
                BankIdOtherDevice.discriminator -> BankIdOtherDevice
                // "authenticator-selector" and "select-authenticator" (next line) are separate
                // strings that map to separate objects; swapping the words gives the other kind,
                // not the same one.
                AuthenticatorSelector.discriminator -> AuthenticatorSelector
                SelectAuthenticator.discriminator -> SelectAuthenticator
                ContinueAutoLogin.discriminator -> ContinueAutoLogin
                AccountIdRecovery.discriminator -> AccountIdRecovery
                PasswordReset.discriminator -> PasswordReset
                UserRegister.discriminator -> UserRegister
                DeviceSelector.discriminator -> DeviceSelector
                // This is the last known kind; any string that reaches the else below has matched
                // none of the sixteen discriminators above.
                DeviceOption.discriminator -> DeviceOption
                else -> Other(value = string)
            }
        }
    }

    /**
     * Singletons carry no state, so the parcel holds only a placeholder int. Unparcelling returns
     * this same instance, so identity and == hold after a round trip.
     */
    object Cancel : ActionKind("cancel") {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Cancel> {
            // The read position must sit exactly at the int that writeToParcel wrote; one readInt
            // consumes it and leaves the parcel at whatever the enclosing writer put next.
            override fun createFromParcel(parcel: Parcel): Cancel {
                // The value is discarded, but this read must stay paired with the writeInt in
                // writeToParcel. Dropping either side misaligns every later read from the same
                // parcel.
                parcel.readInt()
                return Cancel
            }

            // Parcel uses this when it reads typed arrays. It returns size empty slots, for
            // example size 3 gives [null, null, null], which the caller then fills.
            override fun newArray(size: Int): Array<Cancel?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * flags is ignored, so the written int is the same whether or not the value is written as
         * a return value.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Placeholder consumed by createFromParcel; its value is never checked.
            parcel.writeInt(1)
        }
    }

    /**
     * Same one-int parcel layout and same-instance round trip as Cancel; every object below
     * follows it as well.
     */
    object Continue : ActionKind("continue") {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Continue> {
            override fun createFromParcel(parcel: Parcel): Continue {
                parcel.readInt()
                return Continue
            }

            override fun newArray(size: Int): Array<Continue?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    /**
     * The discriminator is the lowercase word "login"; fromString does not fold case, so "Login"
     * would become Other("Login").
     */
    object Login : ActionKind("login") {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Login> {
            override fun createFromParcel(parcel: Parcel): Login {
                parcel.readInt()
                return Login
            }

            override fun newArray(size: Int): Array<Login?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    object Redirect : ActionKind("redirect") {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Redirect> {
            override fun createFromParcel(parcel: Parcel): Redirect {
                parcel.readInt()
                return Redirect
            }

            override fun newArray(size: Int): Array<Redirect?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    object Form : ActionKind("form") {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Form> {
            override fun createFromParcel(parcel: Parcel): Form {
                parcel.readInt()
                return Form
            }

            override fun newArray(size: Int): Array<Form?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    object Poll : ActionKind("poll") {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Poll> {
            override fun createFromParcel(parcel: Parcel): Poll {
                parcel.readInt()
                return Poll
            }

            override fun newArray(size: Int): Array<Poll?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    /**
     * fromString only matches this spelling exactly, with its hyphens. Both "bankid_same_device"
     * and "bankidsamedevice" become Other.
     */
    object BankIdSameDevice : ActionKind("bankid-same-device") {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BankIdSameDevice> {
            override fun createFromParcel(parcel: Parcel): BankIdSameDevice {
                parcel.readInt()
                return BankIdSameDevice
            }

            override fun newArray(size: Int): Array<BankIdSameDevice?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    object BankIdOtherDevice : ActionKind("bankid-other-device") {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BankIdOtherDevice> {
            override fun createFromParcel(parcel: Parcel): BankIdOtherDevice {
                parcel.readInt()
                return BankIdOtherDevice
            }

            override fun newArray(size: Int): Array<BankIdOtherDevice?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    object AuthenticatorSelector : ActionKind("authenticator-selector") {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AuthenticatorSelector> {
            override fun createFromParcel(parcel: Parcel): AuthenticatorSelector {
                parcel.readInt()
                return AuthenticatorSelector
            }

            override fun newArray(size: Int): Array<AuthenticatorSelector?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    /**
     * Apart from its discriminator, this has the same layout and behaviour as
     * AuthenticatorSelector. Only the string tells the two apart, and a parcel does not carry that
     * string.
     */
    object SelectAuthenticator : ActionKind("select-authenticator") {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SelectAuthenticator> {
            override fun createFromParcel(parcel: Parcel): SelectAuthenticator {
                parcel.readInt()
                return SelectAuthenticator
            }

            override fun newArray(size: Int): Array<SelectAuthenticator?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    /**
     * Takes part in the same exact-match lookup as Continue. Its longer discriminator is why the
     * Continue branch cannot be a prefix test.
     */
    object ContinueAutoLogin : ActionKind("continue-auto-login") {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ContinueAutoLogin> {
            override fun createFromParcel(parcel: Parcel): ContinueAutoLogin {
                parcel.readInt()
                return ContinueAutoLogin
            }

            override fun newArray(size: Int): Array<ContinueAutoLogin?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    object AccountIdRecovery : ActionKind("account-id-recovery") {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AccountIdRecovery> {
            override fun createFromParcel(parcel: Parcel): AccountIdRecovery {
                parcel.readInt()
                return AccountIdRecovery
            }

            override fun newArray(size: Int): Array<AccountIdRecovery?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    object PasswordReset : ActionKind("password-reset") {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PasswordReset> {
            override fun createFromParcel(parcel: Parcel): PasswordReset {
                parcel.readInt()
                return PasswordReset
            }

            override fun newArray(size: Int): Array<PasswordReset?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    object UserRegister : ActionKind("user-register") {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserRegister> {
            override fun createFromParcel(parcel: Parcel): UserRegister {
                parcel.readInt()
                return UserRegister
            }

            override fun newArray(size: Int): Array<UserRegister?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    object DeviceSelector : ActionKind("device-selector") {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DeviceSelector> {
            override fun createFromParcel(parcel: Parcel): DeviceSelector {
                parcel.readInt()
                return DeviceSelector
            }

            override fun newArray(size: Int): Array<DeviceSelector?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    /**
     * After this object comes Other, the only subclass whose parcel carries data. Any object added
     * after here also needs its own CREATOR and writeToParcel in this same one-int form.
     */
    object DeviceOption : ActionKind("device-option") {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DeviceOption> {
            override fun createFromParcel(parcel: Parcel): DeviceOption {
                parcel.readInt()
                return DeviceOption
            }

            override fun newArray(size: Int): Array<DeviceOption?> {
                return arrayOfNulls(size)
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    /**
     * Fallback for discriminators without a singleton. value is both the discriminator and the
     * only parcelled field. Equality compares value, so two Other instances holding the same
     * string are equal.
     */
    data class Other(val value: String) : ActionKind(value) {

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<Other> {
                // Unparcelling never goes through fromString. A parcelled Other("login") therefore
                // comes back as Other("login"), not as Login, and keeps whatever string it was
                // built with.
                override fun createFromParcel(parcel: Parcel): Other {
                    // !! throws if the parcel holds a null string here. writeToParcel only ever
                    // writes the non-null value, so a parcel written by it always has one.
                    return Other(parcel.readString()!!)
                }

                // This returns size null slots, just as the objects' creators do, for example size
                // 2 gives [null, null].
                override fun newArray(size: Int): Array<Other?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Returns the same 0 as the shared describeContents at the bottom, since a lone string
         * holds no file descriptor.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Being a data class, value also drives equals, hashCode and the generated toString, so
         * Other("x") prints as Other(value=x).
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Layout is exactly one string, unlike the one-int layout of the singletons.
            parcel.writeString(value)
        }
    }

    /**
     * 0: no kind parcels file descriptors.
     */
    override fun describeContents(): Int {
        // All sixteen objects inherit this value, because none of them override describeContents.
        return 0
    }
}
