/*
 * Represents a HAAPI step that asks the client to perform a WebAuthn authentication. It also turns
 * the resulting assertion into parameters for the step's continue form. The step travels through
 * an Android Parcel: the hand-written CREATOR rebuilds it by reading values in the same order that
 * writeToParcel writes them. buildParameters encodes the assertion's byte arrays as base64url and
 * nests them in a credential JSON object, which it keys by the continue form's field. The
 * remaining getters read straight from actionModel.
 */
package se.curity.identityserver.haapi.android.sdk.models

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import org.json.JSONObject

import se.curity.identityserver.haapi.android.sdk.models.actions.Action
import se.curity.identityserver.haapi.android.sdk.models.actions.ClientOperationActionModel
import se.curity.identityserver.haapi.android.sdk.models.actions.FormActionModel
import se.curity.identityserver.haapi.android.sdk.util.ExperimentalWebAuthnApi
import se.curity.identityserver.haapi.android.sdk.util.base64UrlEncode

data class WebAuthnAuthenticationClientOperationStep(

    override val actionModel: ClientOperationActionModel.WebAuthnAuthentication,
    override val metadata: Metadata?,
    override val type: RepresentationType,
    override val actions: List<Action>,
    override val links: List<Link>,
    override val messages: List<UserMessage>,
    override val properties: Properties?,
    override val rawJsonString: String

) : HaapiRepresentation, ClientOperationStep {

    companion object {
        const val CLIENT_EXTENSION_RESULTS = "clientExtensionResults"
        const val CLIENT_DATA_JSON = "clientDataJSON"
        const val AUTHENTICATOR_DATA = "authenticatorData"
        const val USER_HANDLE = "userHandle"
        const val RAW_ID = "rawId"
        const val TYPE = "type"
        const val ID = "id"
        const val RESPONSE = "response"
        const val SIGNATURE = "signature"

        /**
         * Reads fields in exactly the sequence writeToParcel writes them, so any change to one
         * side must be made to the other as well.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<WebAuthnAuthenticationClientOperationStep> =
            object : Parcelable.Creator<WebAuthnAuthenticationClientOperationStep> {

                override fun createFromParcel(source: Parcel): WebAuthnAuthenticationClientOperationStep {
                    val actionModel =
                        ClientOperationActionModel.WebAuthnAuthentication.CREATOR.createFromParcel(
                            source
                        )

                    // A leading int of 0 means writeToParcel stored no metadata; any other value
                    // means a Metadata parcel follows.
                    val metadata =
                        if (source.readInt() == 0) null else parcelableCreator<Metadata>().createFromParcel(source)

                    // The type is stored by its enum name, so valueOf throws if the parcel holds a
                    // name that RepresentationType lacks.
                    val type = RepresentationType.valueOf(source.readString()!!)

                    // Each list is preceded by its size, and that count drives how many elements
                    // are read; a null action entry makes the !! throw.
                    val actions: MutableList<Action> = MutableList(source.readInt()) {
                        source.readParcelable(WebAuthnAuthenticationClientOperationStep::class.java.classLoader)!!
                    }

                    val links: MutableList<Link> =
                        MutableList(source.readInt()) { parcelableCreator<Link>().createFromParcel(source) }

                    val messages: MutableList<UserMessage> =
                        MutableList(source.readInt()) { UserMessage.CREATOR.createFromParcel(source) }

                    // Properties may come back null, matching writeParcelable being called with a
                    // possibly null value.
                    val properties = source.readParcelable<Properties>(
                        WebAuthnAuthenticationClientOperationStep::class.java.classLoader
                    )

                    val rawJsonString = source.readString()!!

                    return WebAuthnAuthenticationClientOperationStep(
                        actionModel,
                        metadata,
                        type,
                        actions,
                        links,
                        messages,
                        properties,
                        rawJsonString
                    )
                }

                override fun newArray(size: Int): Array<WebAuthnAuthenticationClientOperationStep?> =
                    arrayOfNulls(size)
            }
    }

    @ExperimentalWebAuthnApi
    fun buildParameters(
        authenticatorData: ByteArray,
        clientDataJSON: ByteArray,
        signature: ByteArray,
        userHandle: ByteArray?,
        rawId: ByteArray,
        type: String
    ): Map<String, Any> {
        // Android's JSONObject.put with a null value removes the key, so userHandle is simply
        // absent from the response when it is null.
        val response = JSONObject().apply {
            put(AUTHENTICATOR_DATA, authenticatorData.base64UrlEncode())
            put(CLIENT_DATA_JSON, clientDataJSON.base64UrlEncode())
            put(SIGNATURE, signature.base64UrlEncode())
            put(USER_HANDLE, userHandle.takeUnless { it == null }?.base64UrlEncode())
        }

        // Encoded once and used for both id and rawId, so the two entries always hold the same
        // base64url string.
        val encodedId = rawId.base64UrlEncode()
        val credential = JSONObject().apply {
            put(TYPE, type)
            put(ID, encodedId)
            put(RAW_ID, encodedId)
            put(RESPONSE, response)
            // Always an empty object; no extension results are forwarded.
            put(CLIENT_EXTENSION_RESULTS, JSONObject())
        }

        // first throws NoSuchElementException if the continue form has no field named
        // "credential"; otherwise the result is a one-entry map from that name to the credential
        // object.
        return continueFormActionModel.fields
            .first { it.name == "credential" }
            .let { mapOf(it.name to credential) }
    }

    /**
     * single throws unless continueActions holds exactly one form action; other action kinds are
     * ignored by the filter.
     */
    val continueFormActionModel: FormActionModel
        get() = actionModel.continueActions
            .filterIsInstance<Action.Form>()
            .single()
            .model

    val fallbackActions: List<Action>
        get() = actionModel.fallbackActions

    @ExperimentalWebAuthnApi
    val publicKey: ClientOperationActionModel.WebAuthnAuthentication.PublicKey
        get() = actionModel.publicKey

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        actionModel.writeToParcel(out, flags)
        out.apply {
            // Writes a 0/1 presence flag before the metadata so createFromParcel knows whether to
            // read it.
            if (metadata == null) {
                writeInt(0)
            } else {
                writeInt(1)
                metadata.writeToParcel(out, flags)
            }

            writeString(type.name)

            // Sizes precede each list's elements so the reader can allocate and loop the same
            // number of times.
            writeInt(actions.size)
            actions.forEach { writeParcelable(it, flags) }

            writeInt(links.size)
            links.forEach { it.writeToParcel(out, flags) }

            writeInt(messages.size)
            messages.forEach { it.writeToParcel(out, flags) }

            writeParcelable(properties, flags)

            writeString(rawJsonString)
        }
    }

    /**
     * Takes the base representation's JSON and adds the action model under "actionModel".
     */
    override fun toJsonObject(): JSONObject =
        super<HaapiRepresentation>.toJsonObject().put("actionModel", actionModel.toJsonObject())

    /**
     * Rendering as the JSON string replaces the data class's default field listing.
     */
    override fun toString(): String = toJsonString()
}
