/*
 * Models a redirection step: a form action to follow, plus the standard representation fields,
 * convertible to JSON and to an Android Parcel. writeToParcel and CREATOR.createFromParcel must
 * use the same field order. That order is the redirect action, a 0/1 metadata flag, the action
 * count and each action, then properties and the raw JSON. The type, links and messages are fixed
 * per class, so they are never written to the parcel.
 */
package se.curity.identityserver.haapi.android.sdk.models

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

import org.json.JSONObject

import se.curity.identityserver.haapi.android.sdk.models.actions.Action

data class RedirectionStep(
    val redirectAction: Action.Form,
    override val metadata: Metadata?,
    override val actions: List<Action>,
    override val properties: Properties?,
    override val rawJsonString: String
) : HaapiRepresentation {

    override val type = RepresentationType.REDIRECTION_STEP

    override val links: List<Link> = emptyList()

    override val messages: List<UserMessage> = emptyList()

    override fun describeContents(): Int = 0

    /**
     * Takes the JSON built by the HaapiRepresentation default and adds the redirect action under
     * "redirectAction".
     */
    override fun toJsonObject(): JSONObject = super.toJsonObject()
        .put("redirectAction", redirectAction.toJsonObject())

    override fun toString(): String = toJsonString()

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Written with the form's own writeToParcel, with no class header, so the reader must call
        // Action.Form.createFromParcel directly rather than readParcelable.
        redirectAction.writeToParcel(out, flags)
        val metadata = this.metadata
        if (metadata == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            metadata.writeToParcel(out, flags)
        }
        // The count goes first so the reader can size its list and loop exactly that many times.
        // writeParcelable records each action's concrete class for readParcelable.
        out.writeInt(actions.size)
        for (action in actions) {
            out.writeParcelable(action, flags)
        }
        // writeParcelable handles a null properties value itself, and readParcelable then returns
        // null.
        out.writeParcelable(properties, flags)
        out.writeString(rawJsonString)
    }

    @Suppress("ParcelCreator")
    companion object CREATOR : Parcelable.Creator<RedirectionStep> {
        override fun createFromParcel(parcel: Parcel): RedirectionStep {
            val redirectAction = Action.Form.createFromParcel(parcel)
            val metadata = if (parcel.readInt() == 0) null else parcelableCreator<Metadata>().createFromParcel(parcel)
            val actionCount = parcel.readInt()
            val actions = ArrayList<Action>(actionCount)
            for (i in 0 until actionCount) {
                actions.add(parcel.readParcelable(RedirectionStep::class.java.classLoader)!!)
            }
            return RedirectionStep(
                redirectAction = redirectAction,
                metadata = metadata,
                actions = actions,
                properties = parcel.readParcelable(RedirectionStep::class.java.classLoader),
                rawJsonString = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RedirectionStep?> = arrayOfNulls(size)
    }
}
