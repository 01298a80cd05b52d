/*
 * Holds a representation whose actions may be of any Action kind, together with its raw JSON, and
 * lets it move between Android components as a Parcelable. writeToParcel flattens the fields into
 * a fixed sequence of a type name, a metadata presence flag, count-prefixed lists and strings. The
 * nested Creator reads that same sequence back in the same order to rebuild an equal instance.
 * JSON output comes from the toJsonObject defined on HaapiRepresentation.
 */
package se.curity.identityserver.haapi.android.sdk.models

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import se.curity.identityserver.haapi.android.sdk.models.actions.Action

data class GenericRepresentationStep(
    override val type: RepresentationType,
    override val metadata: Metadata?,
    override val properties: Properties?,
    override val actions: List<Action>,
    override val links: List<Link>,
    override val messages: List<UserMessage>,
    override val rawJsonString: String
) : HaapiRepresentation {

    override fun toString(): String = toJsonString()

    /**
     * The write order here is a contract with createFromParcel: a field added, dropped or moved in
     * one must be changed in the other, or every later read lands on the wrong bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.type.name)
        // A 1 or 0 flag comes before metadata so the reader knows whether a Metadata body follows;
        // null metadata writes only the 0.
        this.metadata?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        parcel.writeParcelable(this.properties, flags)

        parcel.writeInt(this.actions.size)
        // Actions go through writeParcelable, which records each concrete class name, so the
        // reader can rebuild mixed Action subtypes; links and messages below skip that tag and
        // rely on fixed creators.
        this.actions.forEach { action ->
            parcel.writeParcelable(action as Parcelable, flags)
        }

        parcel.writeInt(this.links.size)
        this.links.forEach { link ->
            link.writeToParcel(parcel, flags)
        }

        parcel.writeInt(this.messages.size)
        this.messages.forEach { uiMessage ->
            uiMessage.writeToParcel(parcel, flags)
        }

        parcel.writeString(this.rawJsonString)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<GenericRepresentationStep> {
        override fun createFromParcel(parcel: Parcel): GenericRepresentationStep {
            // The name written first is looked up again with valueOf; a null string fails at the
            // !! before any lookup.
            val type = parcel.readString()!!.let { RepresentationType.valueOf(it) }
            val metadata: Metadata?
            val hasMetadata = parcel.readInt()
            // Any nonzero flag, not only 1, means a Metadata body follows; 0 leaves metadata null
            // and the next read is properties.
            metadata = if (hasMetadata != 0) {
                parcelableCreator<Metadata>().createFromParcel(parcel)
            } else {
                null
            }

            val properties: Properties? =
                parcel.readParcelable(GenericRepresentationStep::class.java.classLoader)

            val actions = mutableListOf<Action>()
            val actionSize = parcel.readInt()
            repeat(actionSize) {
                actions.add(
                    parcel.readParcelable(
                        GenericRepresentationStep::class.java.classLoader
                    )!!
                )
            }

            val links = mutableListOf<Link>()
            val linkSize = parcel.readInt()
            repeat(linkSize) {
                links.add(parcelableCreator<Link>().createFromParcel(parcel))
            }

            val messages = mutableListOf<UserMessage>()
            val messageSize = parcel.readInt()
            repeat(messageSize) {
                messages.add(UserMessage.CREATOR.createFromParcel(parcel))
            }

            val rawJsonString = parcel.readString()!!

            return GenericRepresentationStep(
                type,
                metadata,
                properties,
                actions,
                links,
                messages,
                rawJsonString
            )
        }

        override fun newArray(size: Int): Array<GenericRepresentationStep?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GenericRepresentationStep> = Creator()
    }
}
