package se.curity.identityserver.haapi.android.sdk.models

import kotlinx.parcelize.Parcelize

import org.json.JSONObject

import se.curity.identityserver.haapi.android.sdk.models.actions.Action
import se.curity.identityserver.haapi.android.sdk.models.actions.Attachment
import se.curity.identityserver.haapi.android.sdk.models.actions.ClientOperationActionModel
import se.curity.identityserver.haapi.android.sdk.models.actions.FormActionModel
import se.curity.identityserver.haapi.android.sdk.models.actions.FormField
import se.curity.identityserver.haapi.android.sdk.util.ExperimentalWebAuthnApi
import se.curity.identityserver.haapi.android.sdk.util.base64UrlEncode

/**
 * A client operation step for registering a WebAuthn credential.
 * @param actionModel
 * @param metadata
 * @param type
 * @param actions
 * @param links
 * @param messages
 * @param properties
 * @param rawJsonString
 */
@Parcelize
data class WebAuthnRegistrationClientOperationStep(
    override val actionModel: ClientOperationActionModel.WebAuthnRegistration,
    override val metadata: Metadata?,
    override val type: RepresentationType,
    override val actions: List<Action>,
    override val links: List<Link>,
    override val messages: List<UserMessage>,
    override val properties: Properties?,
    override val rawJsonString: String,
) : HaapiRepresentation, ClientOperationStep {

    /**
     * These are the key names of the credential JSON sent back to HAAPI. Changing one changes the
     * wire format.
     */
    internal companion object {
        const val AUTHENTICATOR_ATTACHMENT = "authenticatorAttachment"
        const val CLIENT_EXTENSION_RESULTS = "clientExtensionResults"

        const val RESPONSE = "response"
        const val ATTESTATION_OBJECT = "attestationObject"
        const val CLIENT_DATA_JSON = "clientDataJSON"

        const val RAW_ID = "rawId"
        const val ID = "id"
        const val TYPE = "type"
    }

    /**
     * Get the fallback actions associated with the current step model.
     */
    val fallbackActions: List<Action>
        get() = actionModel.fallbackActions

    /**
     * Represents the public key parameters specific to requesting a platform authenticator.
     */
    @ExperimentalWebAuthnApi
    val platformPublicKey: ClientOperationActionModel.WebAuthnRegistration.PublicKey?
        get() = actionModel.platformPublicKey

    /**
     * Represents the public key parameters specific to requesting a cross-platform authenticator.
     */
    @ExperimentalWebAuthnApi
    val crossPlatformPublicKey: ClientOperationActionModel.WebAuthnRegistration.PublicKey?
        get() = actionModel.crossPlatformPublicKey

    /**
     * The model of the first form action among the continue actions.
     */
    val continueFormActionModel: FormActionModel
        get() = (actionModel.continueActions.filterIsInstance<Action.Form>().first()).model

    /**
     * The public key parameters to request a credential with either a
     * cross-platform or a platform authenticator.
     */
    @ExperimentalWebAuthnApi
    val requestPublicKey: ClientOperationActionModel.WebAuthnRegistration.PublicKey?
        get() = actionModel.requestPublicKey

    /**
     * Constructs the parameters to continue with the `WebAuthn` operation after a response is
     * provided by either a platform or cross-platform authenticator.
     *
     * @param attachment The type of attachment used; its name is used as the parameter key.
     * @param clientDataJSON A byte array containing client-side information for `WebAuthn`.
     * @param attestationObject A byte array with details about the authenticator and the registration data.
     * @param type The type of the credential.
     * @param rawId A unique identifier for the `WebAuthn` credential, as a byte array.
     * @return A map of parameters which should be sent to HAAPI to continue the operation.
     */
    @Deprecated("Use the overload that takes a PublicKey instead.")
    @ExperimentalWebAuthnApi
    fun buildParameters(
        attachment: Attachment,
        clientDataJSON: ByteArray,
        attestationObject: ByteArray,
        type: String,
        rawId: ByteArray
    ): Map<String, Any> {
        // Both authenticator byte arrays go into JSON as base64url text, because JSONObject cannot
        // carry raw bytes.
        val response = JSONObject().apply {
            this.put(CLIENT_DATA_JSON, clientDataJSON.base64UrlEncode())
            this.put(ATTESTATION_OBJECT, attestationObject.base64UrlEncode())
        }

        // The same encoded value is used for both id and rawId, so the two entries always match.
        val id = rawId.base64UrlEncode()
        val publicKeyCredential = JSONObject().apply {
            this.put(TYPE, type)
            this.put(ID, id)
            this.put(RAW_ID, id)
            this.put(RESPONSE, response)
            // No client extension outputs are reported. An empty object is still sent so the key
            // is always present.
            this.put(CLIENT_EXTENSION_RESULTS, JSONObject())
        }
        // This older overload has no authenticatorAttachment entry. Instead, the attachment's enum
        // name is the only map key.
        val formData = mapOf(attachment.name to publicKeyCredential)

        return formData
    }

    /**
     * Constructs the parameters to continue with the `WebAuthn` operation after a response is
     * provided by either a platform or cross-platform authenticator.
     *
     * @param publicKey The details of how to perform the authentication. Should be obtained
     * from [requestPublicKey].
     * @param clientDataJSON A byte array containing client-side information for `WebAuthn`.
     * @param attestationObject A byte array with details about the authenticator and the registration data.
     * @param type The type of the credential.
     * @param rawId A unique identifier for the `WebAuthn` credential, as a byte array.
     * @return A map of parameters which should be sent to HAAPI to continue the operation.
     * @throws NoSuchElementException If the continue form has no context field named by the public key.
     */
    @ExperimentalWebAuthnApi
    fun buildParameters(
        publicKey: ClientOperationActionModel.WebAuthnRegistration.PublicKey,
        clientDataJSON: ByteArray,
        attestationObject: ByteArray,
        type: String,
        rawId: ByteArray
    ): Map<String, Any> {
        // Both authenticator byte arrays go into JSON as base64url text, because JSONObject cannot
        // carry raw bytes.
        val response = JSONObject().apply {
            this.put(CLIENT_DATA_JSON, clientDataJSON.base64UrlEncode())
            this.put(ATTESTATION_OBJECT, attestationObject.base64UrlEncode())
        }

        // The same encoded value is used for both id and rawId, so the two entries always match.
        val id = rawId.base64UrlEncode()
        val publicKeyCredential = JSONObject().apply {
            this.put(TYPE, type)
            this.put(ID, id)
            this.put(RAW_ID, id)
            this.put(RESPONSE, response)
            // The enum name of the attachment is sent as text. Renaming an Attachment constant
            // changes the value the server receives.
            this.put(AUTHENTICATOR_ATTACHMENT, publicKey.attachment.name)
            // No client extension outputs are reported. An empty object is still sent so the key
            // is always present.
            this.put(CLIENT_EXTENSION_RESULTS, JSONObject())
        }
        // Only a context field whose name equals the public key's context field name can become
        // the key. If the continue form has no such field, first() throws NoSuchElementException,
        // so the mismatch surfaces here rather than as a missing parameter on the server.
        val fieldName = continueFormActionModel.fields.first {
            it is FormField.Context && it.name == publicKey.contextFieldName
        }.name

        val formData = mapOf(fieldName to publicKeyCredential)

        return formData
    }

    override fun toJsonObject(): JSONObject {
        // JSONObject.put returns the same object, so the parent's fields are kept and actionModel
        // is added alongside them.
        return super.toJsonObject().put("actionModel", actionModel.toJsonObject())
    }

    override fun toString(): String {
        return toJsonString()
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
