/*
 * Models a HAAPI step in which the client must open an external browser. It holds the
 * external-browser action model together with the representation's metadata, actions, properties
 * and raw JSON. When the browser returns an Intent, buildParameters keeps only the returned values
 * named by the context fields of the single continue form, ready to submit that form. Parceling is
 * written by hand, so writeToParcel and Creator.createFromParcel must handle the fields in the
 * same order.
 */
package se.curity.identityserver.haapi.android.sdk.models

import kotlinx.parcelize.parcelableCreator
import android.content.Intent
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

import org.json.JSONObject

import se.curity.identityserver.haapi.android.driver.HaapiLogger
import se.curity.identityserver.haapi.android.sdk.internal.SdkFollowUpTag
import se.curity.identityserver.haapi.android.sdk.models.actions.Action
import se.curity.identityserver.haapi.android.sdk.models.actions.ClientOperationActionModel
import se.curity.identityserver.haapi.android.sdk.models.actions.FormActionModel
import se.curity.identityserver.haapi.android.sdk.models.actions.FormField
import se.curity.identityserver.haapi.android.sdk.util.extractParameters

data class ExternalBrowserClientOperationStep internal constructor(
    override val actionModel: ClientOperationActionModel.ExternalBrowser,
    override val metadata: Metadata?,
    override val type: RepresentationType,
    override val actions: List<Action>,
    override val properties: Properties?,
    override val rawJsonString: String,
) : HaapiRepresentation, ClientOperationStep {

    /** External browser models do not have direct Links. */
    override val links: List<Link> = emptyList()

    /** External browser models do not have direct User Messages. */
    override val messages: List<UserMessage> = emptyList()

    /** The Actions that can be presented: all but the client operations. */
    val actionsToPresent: List<Action>
        get() =
            actions.filter { action ->
                action !is Action.ClientOperation
            }

    /**
     * single() throws if continueActions holds no Form action or more than one.
     */
    val continueFormActionModel: FormActionModel
        get() =
            actionModel.continueActions.filterIsInstance<Action.Form>().single().model

    /**
     * Only values named by the continue form's context fields are kept, and any other extracted
     * parameters are dropped. Example: with context fields "code" and "state" and an intent giving
     * code=abc and a blank state, the result is {code=abc}.
     */
    fun buildParameters(intent: Intent): Map<String, Any> {
        val parameters = mutableMapOf<String, Any>()
        val extractedParameters = intent.extractParameters()

        continueFormActionModel
            .fields
            .filterIsInstance<FormField.Context>()
            .forEach { formField ->
                val extractedValue = extractedParameters[formField.name]
                // Null or blank values are left out of the map rather than sent as empty entries.
                if (extractedValue.isNullOrBlank()) {
                    if (HaapiLogger.isDebugEnabled()) {
                        HaapiLogger.debug(
                            ExternalBrowserClientOperationStep::class.java,
                            SdkFollowUpTag.HAAPI_SDK_FLOW,
                            "There is no value for ${formField.name}."
                        )
                    }

                    // Acts like continue, so it skips only this field and the loop goes on.
                    return@forEach
                }

                parameters[formField.name] = extractedValue
            }

        return parameters
    }

    /**
     * redirectTo is passed straight to the action model, which builds the Uri.
     */
    fun uriToLaunch(redirectTo: String): Uri =
        actionModel.uriToLaunch(redirectTo)

    override fun describeContents(): Int =
        0

    /**
     * Adds the serialized action model to the JSON built by HaapiRepresentation.
     */
    override fun toJsonObject(): JSONObject =
        super<HaapiRepresentation>
            .toJsonObject()
            .put("actionModel", actionModel.toJsonObject())

    override fun toString(): String =
        toJsonString()

    /**
     * Write order is action model, metadata presence flag, metadata if present, type name, action
     * count, each action, properties, then raw JSON.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        actionModel.writeToParcel(out, flags)

        val nonNullMetadata = metadata
        // The 0 or 1 flag tells the reader whether metadata follows in the parcel.
        if (nonNullMetadata == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            nonNullMetadata.writeToParcel(out, flags)
        }

        // The enum is stored by name, and RepresentationType.valueOf throws on read if the name is
        // unknown.
        out.writeString(type.name)

        out.writeInt(actions.size)
        for (action in actions) {
            out.writeParcelable(action, flags)
        }

        out.writeParcelable(properties, flags)
        out.writeString(rawJsonString)
    }

    class Creator : Parcelable.Creator<ExternalBrowserClientOperationStep> {
        /**
         * Reads the fields in exactly the order writeToParcel wrote them, since a parcel has no
         * field names.
         */
        override fun createFromParcel(parcel: Parcel): ExternalBrowserClientOperationStep =
            ExternalBrowserClientOperationStep(
                ClientOperationActionModel.ExternalBrowser.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcelableCreator<Metadata>().createFromParcel(parcel)
                },
                RepresentationType.valueOf(parcel.readString()!!),
                mutableListOf<Action?>().apply {
                    // The count written before the actions sets how many parcelables are read.
                    repeat(parcel.readInt()) {
                        // This class's class loader is used to resolve the concrete Action types.
                        add(parcel.readParcelable(ExternalBrowserClientOperationStep::class.java.classLoader))
                    }
                } as List<Action>,
                parcel.readParcelable(
                    ExternalBrowserClientOperationStep::class.java.classLoader
                ),
                parcel.readString()!!
            )

        override fun newArray(size: Int): Array<ExternalBrowserClientOperationStep?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExternalBrowserClientOperationStep> = Creator()
    }
}
