/*
 * Holds a representation whose actions are all forms, along with its raw JSON, and makes it
 * Parcelable. writeToParcel emits the type name, a metadata flag and body, then count-prefixed
 * actions, messages and links, then properties and the raw JSON. The Creator reads back in exactly
 * that order. This order differs from GenericRepresentationStep, so a parcel written by one cannot
 * be read by the other.
 */
package se.curity.identityserver.haapi.android.sdk.models

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import se.curity.identityserver.haapi.android.sdk.models.actions.Action

data class InteractiveFormStep(
    override val type: RepresentationType,
    override val metadata: Metadata?,
    override val actions: List<Action.Form>,
    override val messages: List<UserMessage>,
    override val links: List<Link>,
    override val properties: Properties?,
    override val rawJsonString: String
) : HaapiRepresentation {

    override fun toString(): String = toJsonString()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        metadata?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        // Form actions are written with their own writeToParcel and no class tag, so the reader
        // must rebuild each one with Action.Form.CREATOR; a count of 0 writes nothing after it.
        parcel.writeInt(actions.size)
        actions.forEach { action ->
            action.writeToParcel(parcel, flags)
        }
        parcel.writeInt(messages.size)
        messages.forEach { message ->
            message.writeToParcel(parcel, flags)
        }
        parcel.writeInt(links.size)
        links.forEach { link ->
            link.writeToParcel(parcel, flags)
        }
        // writeParcelable handles null properties itself, so no presence flag is written here,
        // unlike metadata.
        parcel.writeParcelable(properties, flags)
        parcel.writeString(rawJsonString)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<InteractiveFormStep> {
        override fun createFromParcel(parcel: Parcel): InteractiveFormStep {
            val type = parcel.readString()!!.let { RepresentationType.valueOf(it) }
            val hasMetadata = parcel.readInt()
            // A nonzero flag means a Metadata body follows; 0 leaves metadata null and the next
            // int is the action count.
            val metadata = if (hasMetadata != 0) {
                parcelableCreator<Metadata>().createFromParcel(parcel)
            } else {
                null
            }
            val actions = mutableListOf<Action.Form>()
            val actionSize = parcel.readInt()
            repeat(actionSize) {
                actions.add(Action.Form.CREATOR.createFromParcel(parcel))
            }
            val messages = mutableListOf<UserMessage>()
            val messageSize = parcel.readInt()
            repeat(messageSize) {
                messages.add(UserMessage.CREATOR.createFromParcel(parcel))
            }
            val links = mutableListOf<Link>()
            val linkSize = parcel.readInt()
            repeat(linkSize) {
                links.add(parcelableCreator<Link>().createFromParcel(parcel))
            }
            val properties: Properties? =
                parcel.readParcelable(InteractiveFormStep::class.java.classLoader)
            // readString()!! assumes the writer always stored a non-null raw JSON string;
            // otherwise this throws a NullPointerException.
            val rawJsonString = parcel.readString()!!
            return InteractiveFormStep(
                type,
                metadata,
                actions,
                messages,
                links,
                properties,
                rawJsonString
            )
        }

        override fun newArray(size: Int): Array<InteractiveFormStep?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InteractiveFormStep> = Creator()
    }
}
