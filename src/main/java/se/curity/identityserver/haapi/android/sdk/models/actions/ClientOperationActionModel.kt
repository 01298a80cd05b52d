/*
 * Represents client operation actions as a sealed family of six subclasses: WebAuthn registration,
 * WebAuthn authentication, a generic named operation, BankId, EncapAutoActivation and
 * ExternalBrowser. Each subclass can come from a companion parse over server JSON or from its
 * Parcel CREATOR, and each can be turned back into JSON. The base toJsonObject writes the name,
 * the arguments reparsed through argumentsJson, and both action lists, and each subclass then adds
 * its own keys. Nested key and credential values are written inline inside the enclosing parcel,
 * so every writeToParcel and its matching CREATOR must change together, field for field and in the
 * same order.
 */
package se.curity.identityserver.haapi.android.sdk.models.actions

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

import org.json.JSONException
import org.json.JSONObject

import se.curity.identityserver.haapi.android.sdk.internal.JsonObjectable
import se.curity.identityserver.haapi.android.sdk.internal.list
import se.curity.identityserver.haapi.android.sdk.internal.stringOpt
import se.curity.identityserver.haapi.android.sdk.internal.toJsonArray
import se.curity.identityserver.haapi.android.sdk.util.base64UrlDecode

/**
 * Each subclass writes its own fields to a Parcel and reads them back in its CREATOR. The field
 * order in writeToParcel and createFromParcel must match exactly, or later fields are read from
 * the wrong offsets.
 */
sealed class ClientOperationActionModel : RepresentationActionModel {

    /**
     * Raw JSON text of the operation arguments. The parse functions fill it with
     * argumentsJson.toString(), and the argumentsJson property parses it back on each access.
     * Every subclass parcels it as a plain string.
     */
    abstract val arguments: String

    /**
     * Fixed by the subclass type for every subclass except Generic, which stores it. Only Generic
     * writes it to the parcel. The base toJsonObject emits its discriminator under "name".
     */
    abstract val name: ClientOperationName

    /**
     * Written to a parcel as a count followed by one writeParcelable per action, and emitted to
     * JSON as an array by the base toJsonObject.
     */
    abstract val continueActions: List<Action>

    /**
     * Parcelled and emitted to JSON in the same way as continueActions, always directly after
     * them.
     */
    abstract val errorActions: List<Action>

    /**
     * Holds up to three creation requests. Any of them may be null, including all three at once.
     * The companion parse builds each present one with its own attachment and form field name.
     */
    data class WebAuthnRegistration constructor(
        val requestPublicKey: PublicKey?,
        val platformPublicKey: PublicKey?,
        val crossPlatformPublicKey: PublicKey?,
        override val arguments: String,
        override val continueActions: List<Action>,
        override val errorActions: List<Action>
    ) : ClientOperationActionModel() {

        // The constructor is private, so instances come only from parse or the Parcel CREATOR.
        // Equality is identity, because this is not a data class. WebAuthnRegistration's generated
        // equals therefore compares these keys by reference.
        class PublicKey private constructor(
            val relyingPartyId: String,
            val relyingPartyName: String,
            val userName: String,
            val userDisplayName: String,
            val userId: ByteArray,
            val challenge: ByteArray,
            val credentialParameters: List<CredentialParameter>,
            val excludedCredentials: List<Credential>,
            val authenticatorSelection: AuthenticatorSelection,
            val attestation: String,
            val attachment: Attachment,
            val contextFieldName: String
        ) : Parcelable, JsonObjectable {

            /**
             * A pair of an algorithm number and a type string. As a data class, two parameters
             * with the same alg and type are equal.
             */
            data class CredentialParameter(val alg: Int, val type: String) : Parcelable,
                    JsonObjectable {

                /**
                 * No file descriptors are written, so the flags are 0.
                 */
                override fun describeContents(): Int {
                    return 0
                }

                /**
                 * The int is written before the string. CREATOR reads them back in that same
                 * order.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeInt(alg)
                    parcel.writeString(type)
                }

                /**
                 * The output keys are the same "alg" and "type" keys that parse reads, so parse
                 * can read this object back.
                 */
                override fun toJsonObject(): JSONObject {
                    return JSONObject()
                        .put("alg", alg)
                        .put("type", type)
                }

                override fun toString(): String {
                    return toJsonString()
                }

                companion object {

                    @JvmField
                    val CREATOR: Parcelable.Creator<CredentialParameter> =
                        object : Parcelable.Creator<CredentialParameter> {
                            // Reads alg, then type. If the parcel holds a null string at that
                            // position, the !! throws NullPointerException.
                            override fun createFromParcel(parcel: Parcel): CredentialParameter {
                                return CredentialParameter(
                                    alg = parcel.readInt(),
                                    type = parcel.readString()!!
                                )
                            }

                            // Gives a null-filled array of the requested size, as
                            // Parcelable.Creator requires for typed arrays.
                            override fun newArray(size: Int): Array<CredentialParameter?> {
                                return arrayOfNulls(size)
                            }
                        }

                    /**
                     * alg and type are required, and a missing one throws JSONException.
                     */
                    internal fun parse(jsonObject: JSONObject) = with(jsonObject) {
                        // alg is read with getInt, so a numeric string such as "-7" is accepted as
                        // well as a number.
                        CredentialParameter(alg = getInt("alg"), type = getString("type"))
                    }
                }
            }

            /**
             * Holds the two selection strings. The parcel form and the JSON form both keep
             * authenticatorAttachment first.
             */
            data class AuthenticatorSelection(
                val authenticatorAttachment: String,
                val userVerification: String
            ) : Parcelable, JsonObjectable {

                override fun describeContents(): Int {
                    return 0
                }

                /**
                 * This must stay in step with the CREATOR below: attachment first, then
                 * userVerification.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(authenticatorAttachment)
                    parcel.writeString(userVerification)
                }

                /**
                 * The output uses the same keys as parse. Because the "platform" default is
                 * already applied when parsing, the output always contains
                 * authenticatorAttachment.
                 */
                override fun toJsonObject(): JSONObject {
                    return JSONObject()
                        .put("authenticatorAttachment", authenticatorAttachment)
                        .put("userVerification", userVerification)
                }

                override fun toString(): String {
                    return toJsonString()
                }

                companion object {
                    @JvmField
                    val CREATOR: Parcelable.Creator<AuthenticatorSelection> =
                        object : Parcelable.Creator<AuthenticatorSelection> {
                            // Reads the strings in the order writeToParcel wrote them. A null at
                            // either position fails at the !!.
                            override fun createFromParcel(parcel: Parcel): AuthenticatorSelection {
                                return AuthenticatorSelection(
                                    authenticatorAttachment = parcel.readString()!!,
                                    userVerification = parcel.readString()!!
                                )
                            }

                            override fun newArray(size: Int): Array<AuthenticatorSelection?> {
                                return arrayOfNulls(size)
                            }
                        }

                    @Throws(JSONException::class)
                    internal fun parse(jsonObject: JSONObject) = with(jsonObject) {
                        // A missing authenticatorAttachment defaults to "platform".
                        // userVerification is required.
                        AuthenticatorSelection(
                            authenticatorAttachment = stringOpt("authenticatorAttachment") ?: "platform",
                            userVerification = getString("userVerification")
                        )
                    }
                }
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * This layout must match createFromParcel below field by field, including the count
             * before each list.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(relyingPartyId)
                parcel.writeString(relyingPartyName)
                parcel.writeString(userName)
                parcel.writeString(userDisplayName)
                // writeByteArray writes a length prefix and then the bytes. createByteArray in
                // CREATOR reads both back, so userId and challenge keep their exact lengths.
                parcel.writeByteArray(userId)
                parcel.writeByteArray(challenge)
                // Lists are written as a count followed by the elements. Two parameters and no
                // excluded credentials give 2, <param>, <param>, 0.
                parcel.writeInt(credentialParameters.size)
                for (credentialParameter in credentialParameters) {
                    // Nested values are written inline without a class name. The reader must call
                    // the matching CREATOR directly rather than readParcelable.
                    credentialParameter.writeToParcel(parcel, flags)
                }
                parcel.writeInt(excludedCredentials.size)
                for (credential in excludedCredentials) {
                    credential.writeToParcel(parcel, flags)
                }
                // The selection, attestation, attachment and context field name follow the two
                // lists. Each nested object is written inline and read back through its own
                // CREATOR at the same point.
                authenticatorSelection.writeToParcel(parcel, flags)
                parcel.writeString(attestation)
                // Attachment is written with its own writeToParcel, so Attachment.CREATOR must
                // read exactly what it writes, or contextFieldName is read from the wrong offset.
                attachment.writeToParcel(parcel, flags)
                parcel.writeString(contextFieldName)
            }

            /**
             * challenge and userId are put as raw byte arrays, not re-encoded as base64url.
             */
            override fun toJsonObject(): JSONObject {
                return JSONObject()
                    .put("relyingPartyId", relyingPartyId)
                    .put("relyingPartyName", relyingPartyName)
                    .put("userName", userName)
                    .put("userDisplayName", userDisplayName)
                    .put("userId", userId)
                    .put("challenge", challenge)
                    .put("credentialParameters", credentialParameters.toJsonArray())
                    .put("excludedCredentials", excludedCredentials.toJsonArray())
                    .put("authenticatorSelection", authenticatorSelection.toJsonObject())
                    .put("attestation", attestation)
                    .put("attachment", attachment.toJsonObject())
                    .put("contextFieldName", contextFieldName)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<PublicKey> = object : Parcelable.Creator<PublicKey> {
                    // The fields are read in the order writeToParcel wrote them. Each list is
                    // rebuilt with List(n), which calls the element CREATOR n times in a row. A
                    // count of 0 gives an empty list, and nothing more is read for that list.
                    override fun createFromParcel(parcel: Parcel): PublicKey {
                        return PublicKey(
                            relyingPartyId = parcel.readString()!!,
                            relyingPartyName = parcel.readString()!!,
                            userName = parcel.readString()!!,
                            userDisplayName = parcel.readString()!!,
                            userId = parcel.createByteArray()!!,
                            challenge = parcel.createByteArray()!!,
                            credentialParameters = List(parcel.readInt()) {
                                // Each call consumes one inline parameter, an int and a string,
                                // from the current parcel position.
                                CredentialParameter.CREATOR.createFromParcel(parcel)
                            },
                            excludedCredentials = List(parcel.readInt()) {
                                // Credential elements are read inline, like the parameters, so
                                // Credential.CREATOR must mirror Credential.writeToParcel.
                                Credential.CREATOR.createFromParcel(parcel)
                            },
                            authenticatorSelection = AuthenticatorSelection.CREATOR.createFromParcel(
                                parcel
                            ),
                            attestation = parcel.readString()!!,
                            attachment = Attachment.CREATOR.createFromParcel(parcel),
                            contextFieldName = parcel.readString()!!
                        )
                    }

                    override fun newArray(size: Int): Array<PublicKey?> {
                        return arrayOfNulls(size)
                    }
                }

                /**
                 * The rp, user, challenge, authenticatorSelection and attestation members are
                 * required. A missing one makes getJSONObject or getString throw JSONException.
                 * user.id and challenge arrive as base64url text and are stored decoded.
                 */
                @Throws(JSONException::class)
                internal fun parse(
                    jsonObject: JSONObject,
                    attachment: Attachment,
                    contextFieldName: String
                ) = with(jsonObject) {
                    // The rp and user objects are looked up again for each field. Any one missing
                    // member therefore throws; for example, a user object with name and id but no
                    // displayName fails the whole parse. rpId and the other names are taken as
                    // given, with no check that they are non-empty.
                    PublicKey(
                        relyingPartyId = getJSONObject("rp").getString("id"),
                        relyingPartyName = getJSONObject("rp").getString("name"),
                        userName = getJSONObject("user").getString("name"),
                        userDisplayName = getJSONObject("user").getString("displayName"),
                        userId = getJSONObject("user").getString("id").base64UrlDecode(),
                        challenge = getString("challenge").base64UrlDecode(),
                        credentialParameters = list(
                            "pubKeyCredParams",
                            CredentialParameter.Companion::parse
                        ),
                        excludedCredentials = list(
                            "excludeCredentials",
                            Credential.Companion::parse
                        ),
                        authenticatorSelection = getJSONObject("authenticatorSelection")
                            .let(AuthenticatorSelection.Companion::parse),
                        attestation = getString("attestation"),
                        attachment = attachment,
                        contextFieldName = contextFieldName
                    )
                }
            }
        }

        // The name is derived from the type rather than stored, so it is not written to the parcel
        // and the CREATOR does not read it.
        override val name: ClientOperationName
            get() = ClientOperationName.WebAuthnRegistration

        override fun describeContents(): Int {
            return 0
        }

        // Each optional key is written as a presence int (0 or 1), followed by the key only when
        // it is 1. For example, only a platform key is written as 0, 1, <platform key>, 0.
        // createFromParcel reads the same three flags in this order.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            if (requestPublicKey == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                requestPublicKey.writeToParcel(parcel, flags)
            }
            if (platformPublicKey == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                platformPublicKey.writeToParcel(parcel, flags)
            }
            if (crossPlatformPublicKey == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                crossPlatformPublicKey.writeToParcel(parcel, flags)
            }
            // The arguments string comes after the three optional keys, and then the two counted
            // action lists follow, continue actions first.
            parcel.writeString(arguments)
            parcel.writeInt(continueActions.size)
            for (action in continueActions) {
                // writeParcelable records each action's class name. Reading it back needs a class
                // loader that can find the concrete Action class, hence the explicit loader passed
                // in createFromParcel.
                parcel.writeParcelable(action, flags)
            }
            // The error actions follow the continue actions. The CREATOR reads them second, so
            // swapping the two loops would swap the lists on read.
            parcel.writeInt(errorActions.size)
            for (action in errorActions) {
                parcel.writeParcelable(action, flags)
            }
        }

        // JSONObject.put with a null value removes the key, so absent keys are simply missing from
        // the output rather than written as null.
        override fun toJsonObject(): JSONObject {
            return super.toJsonObject()
                .put("requestPublicKey", requestPublicKey?.toJsonObject())
                .put("platformPublicKey", platformPublicKey?.toJsonObject())
                .put("crossPlatformPublicKey", crossPlatformPublicKey?.toJsonObject())
        }

        // The text form is the JSON form, so it includes the optional keys only when they are
        // present.
        override fun toString(): String {
            return toJsonString()
        }

        // Another name for errorActions. Both return the same list.
        val fallbackActions get() = errorActions

        // The companion holds the CREATOR and parse. parse is the only path in the shown code that
        // turns server JSON into this type.
        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<WebAuthnRegistration> {
                override fun createFromParcel(parcel: android.os.Parcel): WebAuthnRegistration {
                    // The named arguments run in source order, so the three flag reads and key
                    // reads consume the parcel in the order writeToParcel produced.
                    return WebAuthnRegistration(
                        requestPublicKey = if (parcel.readInt() == 0) null else PublicKey.CREATOR.createFromParcel(parcel),
                        platformPublicKey = if (parcel.readInt() == 0) null else PublicKey.CREATOR.createFromParcel(parcel),
                        crossPlatformPublicKey = if (parcel.readInt() == 0) null else PublicKey.CREATOR.createFromParcel(parcel),
                        arguments = parcel.readString()!!,
                        continueActions = List(parcel.readInt()) {
                            // The element count comes from the preceding int. A null entry throws
                            // here, because writeToParcel never writes one.
                            parcel.readParcelable<Action>(WebAuthnRegistration::class.java.classLoader)!!
                        },
                        errorActions = List(parcel.readInt()) {
                            // Uses the same class loader as the continue actions, so both lists
                            // resolve concrete Action classes in the same way.
                            parcel.readParcelable<Action>(WebAuthnRegistration::class.java.classLoader)!!
                        }
                    )
                }

                // Gives a null-filled array of the requested size, as the Creator contract
                // requires.
                override fun newArray(size: Int): Array<WebAuthnRegistration?> {
                    return arrayOfNulls(size)
                }
            }

            /**
             * Each present request JSON becomes a PublicKey tagged with its attachment and the
             * form field name its result is sent under. requestJson uses the platform attachment
             * with the field "credential". A null JSON leaves that key null rather than failing.
             */
            @Throws(JSONException::class)
            fun parse(
                requestJson: JSONObject?,
                platformJson: JSONObject?,
                crossPlatformJson: JSONObject?,
                argumentsJson: JSONObject,
                continueActions: List<Action>,
                errorActions: List<Action>
            ) = WebAuthnRegistration(
                requestPublicKey = requestJson?.let {
                    // A JSONException from any present request propagates out of parse, so no
                    // WebAuthnRegistration is built at all when one key is malformed.
                    PublicKey.parse(
                        it,
                        Attachment("platform"),
                        "credential"
                    )
                },
                platformPublicKey = platformJson?.let {
                    // platformJson gives the platform key under the field "platformCredential". It
                    // uses the same platform attachment as requestJson, and only the field name
                    // differs.
                    PublicKey.parse(
                        it,
                        Attachment("platform"),
                        "platformCredential"
                    )
                },
                crossPlatformPublicKey = crossPlatformJson?.let {
                    // crossPlatformJson is the only source tagged with the "cross-platform"
                    // attachment. For example, passing only crossPlatformJson yields null request
                    // and platform keys and one key with the field "crossPlatformCredential".
                    PublicKey.parse(
                        it,
                        Attachment("cross-platform"),
                        "crossPlatformCredential"
                    )
                },
                arguments = argumentsJson.toString(),
                continueActions = continueActions,
                errorActions = errorActions
            )
        }
    }

    /**
     * Holds exactly one non-null assertion request together with the shared arguments and action
     * lists. Its name is fixed to WebAuthnAuthentication.
     */
    data class WebAuthnAuthentication(
        val publicKey: PublicKey,
        override val arguments: String,
        override val continueActions: List<Action>,
        override val errorActions: List<Action>
    ) : ClientOperationActionModel() {

        /**
         * As a data class with a ByteArray field, equals and hashCode compare challenge by array
         * reference. Two parses of the same JSON are therefore not equal.
         */
        data class PublicKey(
            val challenge: ByteArray,
            val relyingPartyId: String,
            val allowCredentials: List<Credential>,
            val userVerification: String,
            val platformCredentials: List<Credential>,
            val crossPlatformCredentials: List<Credential>
        ) : Parcelable, JsonObjectable {

            /**
             * Computed once at construction. It is true only when the arguments list no platform
             * and no cross-platform credentials. allowCredentials does not take part.
             */
            val isDiscoverableCredential = platformCredentials.isEmpty() &&
                    crossPlatformCredentials.isEmpty()

            override fun describeContents(): Int {
                return 0
            }

            /**
             * The order is challenge, rpId, allowCredentials, userVerification, the platform list,
             * then the cross-platform list, and CREATOR mirrors it. isDiscoverableCredential is
             * not written, because constructing the object in CREATOR recomputes it from the two
             * lists.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeByteArray(challenge)
                parcel.writeString(relyingPartyId)
                parcel.writeInt(allowCredentials.size)
                for (credential in allowCredentials) {
                    credential.writeToParcel(parcel, flags)
                }
                parcel.writeString(userVerification)
                parcel.writeInt(platformCredentials.size)
                for (credential in platformCredentials) {
                    credential.writeToParcel(parcel, flags)
                }
                parcel.writeInt(crossPlatformCredentials.size)
                for (credential in crossPlatformCredentials) {
                    credential.writeToParcel(parcel, flags)
                }
            }

            /**
             * The keys differ from parse's input keys: rpId becomes relyingPartyId, and the two
             * arguments lists appear beside the request fields. The output therefore cannot be fed
             * back into parse. isDiscoverableCredential is not included.
             */
            override fun toJsonObject(): JSONObject {
                return JSONObject()
                    .put("challenge", challenge)
                    .put("relyingPartyId", relyingPartyId)
                    .put("allowCredentials", allowCredentials.toJsonArray())
                    .put("userVerification", userVerification)
                    .put("platformCredentials", platformCredentials.toJsonArray())
                    .put("crossPlatformCredentials", crossPlatformCredentials.toJsonArray())
            }

            companion object {

                @JvmField
                val CREATOR: Parcelable.Creator<PublicKey> =
                    object : Parcelable.Creator<PublicKey> {

                        // Reads three counted Credential lists inline. Each count must be the size
                        // written just before its elements, or every later field shifts.
                        override fun createFromParcel(parcel: Parcel): PublicKey {
                            return PublicKey(
                                challenge = parcel.createByteArray()!!,
                                relyingPartyId = parcel.readString()!!,
                                allowCredentials = List(parcel.readInt()) {
                                    Credential.CREATOR.createFromParcel(parcel)
                                },
                                userVerification = parcel.readString()!!,
                                platformCredentials = List(parcel.readInt()) {
                                    Credential.CREATOR.createFromParcel(parcel)
                                },
                                crossPlatformCredentials = List(parcel.readInt()) {
                                    Credential.CREATOR.createFromParcel(parcel)
                                },
                            )
                        }

                        override fun newArray(size: Int): Array<PublicKey?> {
                            return arrayOfNulls(size)
                        }
                    }

                /**
                 * The platform and cross-platform credential lists come from argumentsJson. The
                 * challenge, rpId, allowCredentials and userVerification come from the assertion
                 * request, through the with receiver. The arguments lists are evaluated first, in
                 * argument order.
                 */
                @Throws(JSONException::class)
                fun parse(
                    assertionRequestJson: JSONObject,
                    argumentsJson: JSONObject
                ) = with(assertionRequestJson) {
                    // For example, arguments whose platformCredentials and
                    // crossPlatformCredentials are both empty arrays give isDiscoverableCredential
                    // true, whatever allowCredentials holds.
                    PublicKey(
                        platformCredentials = argumentsJson.list(
                            "platformCredentials",
                            Credential.Companion::parse
                        ),
                        crossPlatformCredentials = argumentsJson.list(
                            "crossPlatformCredentials",
                            Credential.Companion::parse
                        ),
                        challenge = getString("challenge").base64UrlDecode(),
                        relyingPartyId = getString("rpId"),
                        allowCredentials = list(
                            "allowCredentials",
                            Credential.Companion::parse
                        ),
                        userVerification = getString("userVerification")
                    )
                }
            }
        }

        /**
         * The name is derived from the type, so like the other fixed-name subclasses it is neither
         * stored nor parcelled.
         */
        override val name: ClientOperationName
            get() = ClientOperationName.WebAuthnAuthentication

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The public key is written first with no presence flag, because it is never null.
            publicKey.writeToParcel(parcel, flags)
            // After the inline public key come the arguments and the two counted action lists, in
            // the same layout as WebAuthnRegistration after its keys.
            parcel.writeString(arguments)
            parcel.writeInt(continueActions.size)
            for (action in continueActions) {
                parcel.writeParcelable(action, flags)
            }
            parcel.writeInt(errorActions.size)
            for (action in errorActions) {
                parcel.writeParcelable(action, flags)
            }
        }

        /**
         * The base keys come first, and then publicKey adds one nested object. Nothing here adds
         * isDiscoverableCredential.
         */
        override fun toJsonObject(): JSONObject {
            return super.toJsonObject().put("publicKey", publicKey.toJsonObject())
        }

        override fun toString(): String {
            return toJsonString()
        }

        /**
         * Another name for errorActions, returning the same list, as in WebAuthnRegistration.
         */
        val fallbackActions get() = errorActions

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<WebAuthnAuthentication> =
                object : Parcelable.Creator<WebAuthnAuthentication> {
                    // The public key is read first, with no presence int, to match writeToParcel.
                    // A parcel written by WebAuthnRegistration, which starts with presence ints,
                    // would not read correctly here.
                    override fun createFromParcel(parcel: Parcel): WebAuthnAuthentication {
                        return WebAuthnAuthentication(
                            publicKey = PublicKey.CREATOR.createFromParcel(parcel),
                            arguments = parcel.readString()!!,
                            continueActions = List(parcel.readInt()) {
                                // Concrete Action classes are resolved through this class's
                                // loader, because writeParcelable recorded each action's class
                                // name.
                                parcel.readParcelable<Action>(WebAuthnAuthentication::class.java.classLoader)!!
                            },
                            errorActions = List(parcel.readInt()) {
                                parcel.readParcelable<Action>(WebAuthnAuthentication::class.java.classLoader)!!
                            }
                        )
                    }

                    // Gives a null-filled array of the requested size.
                    override fun newArray(size: Int): Array<WebAuthnAuthentication?> {
                        return arrayOfNulls(size)
                    }
                }

            /**
             * The arguments JSON is used twice: once to build the public key, and once stored as a
             * string.
             */
            @Throws(JSONException::class)
            fun parse(
                credentialRequestOptionsJson: JSONObject,
                argumentsJson: JSONObject,
                continueActions: List<Action>,
                errorActions: List<Action>
            ) = WebAuthnAuthentication(
                publicKey = PublicKey.parse(credentialRequestOptionsJson, argumentsJson),
                arguments = argumentsJson.toString(),
                continueActions = continueActions,
                errorActions = errorActions
            )
        }
    }

    /**
     * Used for operations with no dedicated subclass. The name is stored as data, and the
     * arguments are kept as an opaque string.
     */
    data class Generic(
        override val arguments: String,
        override val name: ClientOperationName,
        override val continueActions: List<Action>,
        override val errorActions: List<Action>
    ) : ClientOperationActionModel() {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Unlike the other subclasses, the name is not implied by the type, so it is parcelled
         * too. ClientOperationName must therefore be Parcelable.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The name is written with writeParcelable, between the arguments and the lists, so it
            // carries its class name and is read back through a class loader.
            parcel.writeString(arguments)
            parcel.writeParcelable(name, flags)
            parcel.writeInt(continueActions.size)
            for (action in continueActions) {
                parcel.writeParcelable(action, flags)
            }
            parcel.writeInt(errorActions.size)
            for (action in errorActions) {
                parcel.writeParcelable(action, flags)
            }
        }

        /**
         * This replaces the parsed arguments object written by the base class with the raw string.
         * The "arguments" key of a Generic is therefore a JSON string, not an object.
         */
        override fun toJsonObject(): JSONObject {
            return super.toJsonObject().put("arguments", arguments)
        }

        override fun toString(): String {
            return toJsonString()
        }

        companion object {

            @JvmField
            val CREATOR: Parcelable.Creator<Generic> = object : Parcelable.Creator<Generic> {
                // The name is read second, with Generic's class loader. A null name in the parcel
                // fails at the !!.
                override fun createFromParcel(parcel: Parcel): Generic {
                    return Generic(
                        arguments = parcel.readString()!!,
                        name = parcel.readParcelable(Generic::class.java.classLoader)!!,
                        continueActions = List(parcel.readInt()) {
                            parcel.readParcelable<Action>(Generic::class.java.classLoader)!!
                        },
                        errorActions = List(parcel.readInt()) {
                            parcel.readParcelable<Action>(Generic::class.java.classLoader)!!
                        }
                    )
                }

                // Gives a null-filled array of the requested size.
                override fun newArray(size: Int): Array<Generic?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Carries three strings alongside the arguments. uriToLaunch parses only href; autoStartToken
     * and redirect are stored and serialised but not used by it.
     */
    data class BankId constructor(
        val autoStartToken: String,
        val redirect: String,
        val href: String,
        override val arguments: String,
        override val continueActions: List<Action>,
        override val errorActions: List<Action>
    ) : ClientOperationActionModel() {

        override val name: ClientOperationName
            get() = ClientOperationName.BankId

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The order is autoStartToken, redirect, href, arguments, then the two counted lists. The
         * CREATOR below reads them in exactly this order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(autoStartToken)
            parcel.writeString(redirect)
            parcel.writeString(href)
            parcel.writeString(arguments)
            parcel.writeInt(continueActions.size)
            for (action in continueActions) {
                parcel.writeParcelable(action, flags)
            }
            parcel.writeInt(errorActions.size)
            for (action in errorActions) {
                parcel.writeParcelable(action, flags)
            }
        }

        /**
         * The base keys come first, then the three BankId strings under keys named like the
         * properties.
         */
        override fun toJsonObject(): JSONObject {
            return super.toJsonObject()
                .put("autoStartToken", autoStartToken)
                .put("redirect", redirect)
                .put("href", href)
        }

        override fun toString(): String {
            return toJsonString()
        }

        /**
         * Uri.parse does not validate, so a malformed href yields a Uri rather than an error.
         */
        val uriToLaunch: Uri get() = Uri.parse(href)

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<BankId> = object : Parcelable.Creator<BankId> {
                // Reads the three strings before the arguments, mirroring writeToParcel.
                // Reordering either side swaps field values without any error, because all four
                // are strings.
                override fun createFromParcel(parcel: Parcel): BankId {
                    return BankId(
                        autoStartToken = parcel.readString()!!,
                        redirect = parcel.readString()!!,
                        href = parcel.readString()!!,
                        arguments = parcel.readString()!!,
                        continueActions = List(parcel.readInt()) {
                            // A null action in the parcel fails at the !!. writeToParcel only
                            // writes actions taken from non-null lists.
                            parcel.readParcelable<Action>(BankId::class.java.classLoader)!!
                        },
                        errorActions = List(parcel.readInt()) {
                            parcel.readParcelable<Action>(BankId::class.java.classLoader)!!
                        }
                    )
                }

                override fun newArray(size: Int): Array<BankId?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Holds an activation code and an href. uriToLaunch combines them into one launch Uri.
     */
    data class EncapAutoActivation constructor(
        val activationCode: String,
        val href: String,
        override val arguments: String,
        override val continueActions: List<Action>,
        override val errorActions: List<Action>
    ) : ClientOperationActionModel() {

        override val name: ClientOperationName
            get() = ClientOperationName.EncapAutoActivation

        override fun describeContents(): Int {
            return 0
        }

        /**
         * activationCode is written before href. Both are strings, so a mismatch with the CREATOR
         * would swap them silently rather than fail.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(activationCode)
            parcel.writeString(href)
            parcel.writeString(arguments)
            parcel.writeInt(continueActions.size)
            for (action in continueActions) {
                parcel.writeParcelable(action, flags)
            }
            parcel.writeInt(errorActions.size)
            for (action in errorActions) {
                parcel.writeParcelable(action, flags)
            }
        }

        /**
         * The activation code appears in the JSON unchanged, not encoded as it is in uriToLaunch.
         */
        override fun toJsonObject(): JSONObject {
            return super.toJsonObject()
                .put("activationCode", activationCode)
                .put("href", href)
        }

        override fun toString(): String {
            return toJsonString()
        }

        /**
         * For example, an href ending in ?x=1 with activation code "ab c" gives a Uri ending in
         * ?x=1&activationCode=ab%20c. A new Uri is built on every access.
         */
        val uriToLaunch: Uri
            get() {
                // The activation code is appended as a query parameter, with Uri encoding, after
                // any parameters already in href. If href already carries activationCode, the
                // parameter appears twice.
                return Uri.parse(href).buildUpon()
                    .appendQueryParameter("activationCode", activationCode)
                    .build()
            }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<EncapAutoActivation> = object : Parcelable.Creator<EncapAutoActivation> {
                // Reads activationCode, href and arguments in the order they were written, then
                // the two counted action lists.
                override fun createFromParcel(parcel: Parcel): EncapAutoActivation {
                    return EncapAutoActivation(
                        activationCode = parcel.readString()!!,
                        href = parcel.readString()!!,
                        arguments = parcel.readString()!!,
                        continueActions = List(parcel.readInt()) {
                            parcel.readParcelable<Action>(EncapAutoActivation::class.java.classLoader)!!
                        },
                        errorActions = List(parcel.readInt()) {
                            parcel.readParcelable<Action>(EncapAutoActivation::class.java.classLoader)!!
                        }
                    )
                }

                override fun newArray(size: Int): Array<EncapAutoActivation?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Stores only an href. The redirect target is not part of the model; it is supplied on each
     * call to uriToLaunch.
     */
    data class ExternalBrowser constructor(
        val href: String,
        override val arguments: String,
        override val continueActions: List<Action>,
        override val errorActions: List<Action>
    ) : ClientOperationActionModel() {

        override val name: ClientOperationName
            get() = ClientOperationName.ExternalBrowser

        override fun describeContents(): Int {
            return 0
        }

        /**
         * href, then arguments, then the two counted lists. The CREATOR below mirrors this order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(href)
            parcel.writeString(arguments)
            parcel.writeInt(continueActions.size)
            for (action in continueActions) {
                parcel.writeParcelable(action, flags)
            }
            parcel.writeInt(errorActions.size)
            for (action in errorActions) {
                parcel.writeParcelable(action, flags)
            }
        }

        /**
         * Adds only href to the base keys. No redirect value is stored, so none is emitted.
         */
        override fun toJsonObject(): JSONObject {
            return super.toJsonObject()
                .put("href", href)
        }

        override fun toString(): String {
            return toJsonString()
        }

        /**
         * Builds a new Uri on each call, with redirect_uri appended after the existing query. The
         * redirectTo value is encoded by appendQueryParameter.
         */
        fun uriToLaunch(redirectTo: String): Uri {
            // For example, redirectTo "a b/c" is appended as redirect_uri=a%20b%2Fc, because the
            // space and the slash are both encoded.
            return Uri.parse(href).buildUpon()
                .appendQueryParameter("redirect_uri", redirectTo)
                .build()
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ExternalBrowser> = object : Parcelable.Creator<ExternalBrowser> {
                // Reads href first and then arguments. Since both are strings, swapping them on
                // either side would not fail but would exchange their values.
                override fun createFromParcel(parcel: Parcel): ExternalBrowser {
                    return ExternalBrowser(
                        href = parcel.readString()!!,
                        arguments = parcel.readString()!!,
                        continueActions = List(parcel.readInt()) {
                            parcel.readParcelable<Action>(ExternalBrowser::class.java.classLoader)!!
                        },
                        errorActions = List(parcel.readInt()) {
                            parcel.readParcelable<Action>(ExternalBrowser::class.java.classLoader)!!
                        }
                    )
                }

                // Gives a null-filled array of the requested size.
                override fun newArray(size: Int): Array<ExternalBrowser?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    // Falls back to an empty object when the arguments are not valid JSON
    val argumentsJson: JSONObject
        get() = try {
            // A new object is parsed on every access, so changes made to the returned object are
            // not kept.
            JSONObject(arguments)
        } catch (e: Exception) {
            // Any parse failure yields an empty object, so malformed text such as "not json" makes
            // toJsonObject write "arguments": {} instead of throwing.
            JSONObject()
        }

    /**
     * Subclasses call this and then add their own keys. "name" is the discriminator, not the
     * Kotlin name.
     */
    override fun toJsonObject(): JSONObject {
        // argumentsJson reparses the stored string here. For example, arguments of {"a":1} are
        // emitted as a nested object and not as text, unless a subclass such as Generic overwrites
        // the key afterwards.
        return JSONObject()
            .put("name", name.discriminator)
            .put("arguments", argumentsJson)
            .put("continueActions", continueActions.toJsonArray())
            .put("errorActions", errorActions.toJsonArray())
    }
}
