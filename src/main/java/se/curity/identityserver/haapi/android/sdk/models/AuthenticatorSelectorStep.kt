/*
 * Models an authentication step where the user picks one of several authenticators, each with its
 * own form action. It is passed between Android components through a hand-written Parcel layout.
 * toJsonObject adds the title and the option list to the shared representation JSON.
 */
package se.curity.identityserver.haapi.android.sdk.models

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import org.json.JSONObject

import se.curity.identityserver.haapi.android.sdk.internal.JsonObjectable
import se.curity.identityserver.haapi.android.sdk.internal.toJsonArray
import se.curity.identityserver.haapi.android.sdk.models.actions.Action

data class AuthenticatorSelectorStep(
    val title: Message,
    val authenticators: List<AuthenticatorOption>,
    override val metadata: Metadata?,
    override val actions: List<Action>,
    override val messages: List<UserMessage>,
    override val links: List<Link>,
    override val properties: Properties?,
    override val rawJsonString: String
) : HaapiRepresentation, Parcelable {

    /**
     * Fields are written in a fixed order that createFromParcel reads back one for one, and each
     * list is preceded by its size. For example, two authenticators write an int 2 and then two
     * option records, so reordering here without the same change in the reader shifts every later
     * read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int): Unit = with(dest) {
        title.writeToParcel(this, flags)
        dest.writeInt(authenticators.size)
        for (authenticator in authenticators)
            authenticator.writeToParcel(dest, flags)
        // A 1 or 0 marker tells the reader whether a Metadata record follows.
        if (metadata != null) {
            dest.writeInt(1)
            metadata.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        dest.writeInt(actions.size)
        for (action in actions)
            // writeParcelable stores the concrete class with the data, so the reader can rebuild
            // whichever Action subtype was written.
            dest.writeParcelable(action, flags)
        dest.writeInt(messages.size)
        for (message in messages)
            message.writeToParcel(dest, flags)
        dest.writeInt(links.size)
        for (link in links)
            link.writeToParcel(dest, flags)
        // properties may be null, which writeParcelable and readParcelable handle without a
        // separate marker.
        dest.writeParcelable(properties, flags)
        dest.writeString(rawJsonString)
    }

    override fun describeContents(): Int = 0

    override val type = RepresentationType.AUTHENTICATION_STEP

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AuthenticatorSelectorStep> = object : Parcelable.Creator<AuthenticatorSelectorStep> {
            override fun createFromParcel(source: Parcel): AuthenticatorSelectorStep {
                // List(n) runs its block n times in index order, so each call consumes the next
                // record. A null action or rawJsonString throws here.
                return AuthenticatorSelectorStep(
                    title = parcelableCreator<Message>().createFromParcel(source),
                    authenticators = List(source.readInt()) { parcelableCreator<AuthenticatorOption>().createFromParcel(source) },
                    metadata = if (source.readInt() != 0) parcelableCreator<Metadata>().createFromParcel(source) else null,
                    actions = List(source.readInt()) { source.readParcelable(AuthenticatorSelectorStep::class.java.classLoader)!! },
                    messages = List(source.readInt()) { UserMessage.CREATOR.createFromParcel(source) },
                    links = List(source.readInt()) { parcelableCreator<Link>().createFromParcel(source) },
                    properties = source.readParcelable(AuthenticatorSelectorStep::class.java.classLoader),
                    rawJsonString = source.readString()!!
                )
            }

            override fun newArray(size: Int): Array<AuthenticatorSelectorStep?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The Parcelize plugin generates this parcel code, which the outer writer and reader call once
     * per option.
     */
    @Parcelize
    data class AuthenticatorOption(
        val title: Message,
        val type: String?,
        val action: Action.Form
    ) : Parcelable, JsonObjectable {
        /**
         * org.json drops a key whose value is null, so a null type leaves no type entry.
         */
        override fun toJsonObject(): JSONObject {
            return JSONObject()
                .put("title", title.literal)
                .put("titleKey", title.key)
                .put("type", type)
                .put("action", action.toJsonObject())
        }

        override fun toString(): String {
            return toJsonString()
        }
    }

    override fun toJsonObject(): JSONObject {
        return super.toJsonObject()
            .put("title", title.literal)
            .put("titleKey", title.key)
            .put("authenticators", authenticators.toJsonArray())
    }

    override fun toString(): String {
        return toJsonString()
    }
}
