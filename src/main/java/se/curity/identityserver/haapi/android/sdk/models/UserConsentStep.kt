/*
 * Represents a user-consent step with metadata, actions, messages, links, optional properties and
 * the raw JSON text it came from. It is made Parcelable by hand: writeToParcel flattens the fields
 * in a fixed order, with a count before each list and a 0/1 flag before metadata.
 * CREATOR.createFromParcel reads them back in that same order. Its JSON form comes from the
 * HaapiRepresentation default, with nothing added.
 */
package se.curity.identityserver.haapi.android.sdk.models

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

import org.json.JSONObject

import se.curity.identityserver.haapi.android.sdk.models.actions.Action

data class UserConsentStep(
    override val metadata: Metadata?,
    override val actions: List<Action>,
    override val messages: List<UserMessage>,
    override val links: List<Link>,
    override val properties: Properties?,
    override val rawJsonString: String
) : HaapiRepresentation {

    /**
     * The type is fixed here rather than passed in, so it is neither written to nor read from the
     * parcel.
     */
    override val type = RepresentationType.USER_CONSENT_STEP

    override fun describeContents(): Int = 0

    override fun toJsonObject(): JSONObject = super.toJsonObject()

    override fun toString(): String = toJsonString()

    /**
     * Write order must match createFromParcel: metadata flag, actions, messages, links,
     * properties, then raw JSON. Reordering one side breaks reading.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        val metadata = this.metadata
        // 0 means no metadata follows; 1 means Metadata's own fields follow, which is what the
        // readInt check in createFromParcel expects.
        if (metadata == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            metadata.writeToParcel(out, flags)
        }
        out.writeInt(actions.size)
        for (action in actions) {
            // writeParcelable stores each action's class name, so the reader can rebuild whichever
            // Action subtype it was.
            out.writeParcelable(action, flags)
        }
        out.writeInt(messages.size)
        for (message in messages) {
            // Messages and links are written without class names, so the reader relies on their
            // fixed types. Each list is preceded by its count.
            message.writeToParcel(out, flags)
        }
        out.writeInt(links.size)
        for (link in links) {
            link.writeToParcel(out, flags)
        }
        out.writeParcelable(properties, flags)
        out.writeString(rawJsonString)
    }

    @Suppress("ParcelCreator")
    companion object CREATOR : Parcelable.Creator<UserConsentStep> {
        override fun createFromParcel(parcel: Parcel): UserConsentStep {
            // When the flag is 0, nothing more is consumed, so the next int read is the action
            // count.
            val metadata = if (parcel.readInt() == 0) null else parcelableCreator<Metadata>().createFromParcel(parcel)
            val actionCount = parcel.readInt()
            val actions = ArrayList<Action>(actionCount)
            for (i in 0 until actionCount) {
                // A null here means the parcel is out of step with writeToParcel, and !! then
                // throws.
                actions.add(parcel.readParcelable(UserConsentStep::class.java.classLoader)!!)
            }
            val messageCount = parcel.readInt()
            val messages = ArrayList<UserMessage>(messageCount)
            for (i in 0 until messageCount) {
                messages.add(UserMessage.createFromParcel(parcel))
            }
            val linkCount = parcel.readInt()
            val links = ArrayList<Link>(linkCount)
            for (i in 0 until linkCount) {
                // Each link is read with Link's own creator, because links were written without a
                // class name.
                links.add(parcelableCreator<Link>().createFromParcel(parcel))
            }
            // Named arguments are evaluated in the order written, so properties is read before
            // rawJsonString, matching the write order.
            return UserConsentStep(
                metadata = metadata,
                actions = actions,
                messages = messages,
                links = links,
                properties = parcel.readParcelable(UserConsentStep::class.java.classLoader),
                rawJsonString = parcel.readString()!!
            )
        }

        /**
         * Allocates a null-filled array of the requested size, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<UserConsentStep?> = arrayOfNulls(size)
    }
}
