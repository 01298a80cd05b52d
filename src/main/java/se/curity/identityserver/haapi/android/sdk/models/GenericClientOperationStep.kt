/*
 * Models a generic client operation step that, unlike the external-browser variant, carries its
 * own links and user messages. It renders as JSON by adding the action model to the base
 * representation's JSON, and toString returns that JSON text. It also round-trips through an
 * Android Parcel: writeToParcel flattens each field, and the nested Creator rebuilds the step,
 * exposed through CREATOR.
 */
package se.curity.identityserver.haapi.android.sdk.models

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import org.json.JSONObject

import se.curity.identityserver.haapi.android.sdk.models.actions.Action
import se.curity.identityserver.haapi.android.sdk.models.actions.ClientOperationActionModel

data class GenericClientOperationStep internal constructor(
    override val actionModel: ClientOperationActionModel.Generic,
    override val metadata: Metadata?,
    override val type: RepresentationType,
    override val actions: List<Action>,
    override val links: List<Link>,
    override val messages: List<UserMessage>,
    override val properties: Properties?,
    override val rawJsonString: String,
) : HaapiRepresentation, ClientOperationStep {

    override fun describeContents(): Int =
        0

    /**
     * The class implements two interfaces, so super<HaapiRepresentation> names which default
     * toJsonObject to extend before the actionModel key is added.
     */
    override fun toJsonObject(): JSONObject =
        super<HaapiRepresentation>
            .toJsonObject()
            .put("actionModel", actionModel.toJsonObject())

    /**
     * Printing the step yields the full JSON text instead of the data class's generated field
     * list.
     */
    override fun toString(): String =
        toJsonString()

    /**
     * The write order here must match the read order in Creator.createFromParcel, so any change
     * must be made in both places.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        actionModel.writeToParcel(out, flags)

        val nonNullMetadata = metadata
        // A 0/1 flag tells the reader whether metadata follows.
        if (nonNullMetadata == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            nonNullMetadata.writeToParcel(out, flags)
        }

        out.writeString(type.name)

        // The size prefix tells the reader how many actions to read back. With zero actions, only
        // the 0 is written and the reader's loop never runs.
        out.writeInt(actions.size)
        for (action in actions) {
            // writeParcelable records each action's class name, so the reader can rebuild the
            // concrete Action subtype using this class's class loader.
            out.writeParcelable(action, flags)
        }

        // Links and messages are written directly without class names, so the Creator reads them
        // back with Link.CREATOR and UserMessage.CREATOR. Each list is prefixed by its size.
        out.writeInt(links.size)
        for (link in links) {
            link.writeToParcel(out, flags)
        }
        out.writeInt(messages.size)
        for (message in messages) {
            message.writeToParcel(out, flags)
        }

        // Properties may be null, and writeParcelable stores a null marker that readParcelable
        // turns back into null.
        out.writeParcelable(properties, flags)
        out.writeString(rawJsonString)
    }

    class Creator : Parcelable.Creator<GenericClientOperationStep> {
        /**
         * Reads fields in the order writeToParcel wrote them: action model, metadata flag, type,
         * actions, links, messages, properties, raw JSON.
         */
        override fun createFromParcel(parcel: Parcel): GenericClientOperationStep =
            GenericClientOperationStep(
                ClientOperationActionModel.Generic.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcelableCreator<Metadata>().createFromParcel(parcel)
                },
                RepresentationType.valueOf(parcel.readString()!!),
                mutableListOf<Action?>().apply {
                    repeat(parcel.readInt()) {
                        // readParcelable may return null, so the list is built as Action? and cast
                        // to List<Action> afterwards without a per-element check.
                        add(parcel.readParcelable(GenericClientOperationStep::class.java.classLoader))
                    }
                } as List<Action>,
                mutableListOf<Link>().apply {
                    repeat(parcel.readInt()) {
                        add(parcelableCreator<Link>().createFromParcel(parcel))
                    }
                },
                mutableListOf<UserMessage>().apply {
                    repeat(parcel.readInt()) {
                        add(UserMessage.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readParcelable(
                    GenericClientOperationStep::class.java.classLoader
                ),
                parcel.readString()!!
            )

        override fun newArray(size: Int): Array<GenericClientOperationStep?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GenericClientOperationStep> = Creator()
    }
}
