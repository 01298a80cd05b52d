/*
 * Models three kinds of actions (client operation, form, selector) that can be converted to JSON
 * and written to or read from an Android Parcel. Each action has optional properties, a model, a
 * kind and an optional title. The base class writes the kind and title keys, and each subclass
 * adds its model and properties. Each nullable field is preceded in the parcel by a 0/1 presence
 * int. Each createFromParcel must read fields in exactly the order its writeToParcel wrote them,
 * or later reads will decode the wrong bytes.
 */
package se.curity.identityserver.haapi.android.sdk.models.actions

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import org.json.JSONObject
import se.curity.identityserver.haapi.android.sdk.internal.JsonObjectable
import se.curity.identityserver.haapi.android.sdk.models.Message

/**
 * Because the class is sealed, its only subclasses are the three nested ones, so a when over
 * Action can be exhaustive without an else branch.
 */
sealed class Action : Parcelable, JsonObjectable {

    abstract val kind: ActionKind
    abstract val title: Message?

    override fun toJsonObject(): JSONObject = JSONObject().run {
        put("kind", kind.discriminator)
        put("title", title?.literal)
        put("titleKey", title?.key)
    }

    /**
     * The model is written with writeParcelable, which records its class name, unlike Form and
     * Selector, which write their model directly through its own writeToParcel.
     */
    data class ClientOperation(
        val properties: Properties?,
        val model: ClientOperationActionModel,
        override val kind: ActionKind,
        override val title: Message?,
    ) : Action() {

        override fun toJsonObject(): JSONObject =
            super.toJsonObject().run {
                put("model", model.toJsonObject())
                // This stores the Properties object itself rather than its toJsonObject result; a
                // null properties leaves the key out.
                put("properties", properties)
            }

        override fun toString(): String = toJsonString()

        data class Properties(
            val rawJsonString: String,
        ): Parcelable, JsonObjectable {

            override fun toJsonObject(): JSONObject = JSONObject().run {
                put("rawJsonString", rawJsonString)
            }

            override fun toString(): String = toJsonString()

            // Writes a single string, which the CREATOR below reads back with one readString.
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(rawJsonString)
            }

            override fun describeContents(): Int = 0

            companion object CREATOR : Parcelable.Creator<Properties> {
                override fun createFromParcel(parcel: Parcel): Properties {
                    // The non-null assertion throws if the parcel holds a null string at this
                    // position.
                    return Properties(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<Properties?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (properties == null) 0 else 1)
            properties?.writeToParcel(parcel, flags)
            parcel.writeParcelable(model, flags)
            parcel.writeParcelable(kind, flags)
            // Title uses the same 0/1 presence scheme as properties, so a null title costs only
            // this one int in the parcel.
            parcel.writeInt(if (title == null) 0 else 1)
            title?.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<ClientOperation> {
            override fun createFromParcel(parcel: Parcel): ClientOperation = ClientOperation(
                properties = if (parcel.readInt() == 0) {
                    null
                } else {
                    Properties.CREATOR.createFromParcel(parcel)
                },
                model = parcel.readParcelable<ClientOperationActionModel>(ClientOperation::class.java.classLoader)!!,
                kind = parcel.readParcelable<ActionKind>(ClientOperation::class.java.classLoader)!!,
                title = if (parcel.readInt() == 0) null else parcelableCreator<Message>().createFromParcel(parcel),
            )

            /**
             * Returns an array of the requested size filled with nulls, as Parcelable.Creator
             * requires for array unparceling.
             */
            override fun newArray(size: Int): Array<ClientOperation?> = arrayOfNulls(size)
        }
    }

    data class Form(
        val properties: Properties?,
        val model: FormActionModel,
        override val kind: ActionKind,
        override val title: Message?,
    ) : Action() {

        override fun toJsonObject(): JSONObject =
            super.toJsonObject().run {
                put("properties", properties)
                put("model", model.toJsonObject())
            }

        override fun toString(): String = toJsonString()

        data class Properties(
            val authenticatorType: String,
            val rawJsonString: String,
        ) : Parcelable, JsonObjectable {

            override fun toJsonObject(): JSONObject = JSONObject().run {
                put("authenticatorType", authenticatorType)
                put("rawJsonString", rawJsonString)
            }

            override fun toString(): String = toJsonString()

            // Writes authenticatorType and then rawJsonString; createFromParcel reads them back in
            // that same order.
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(authenticatorType)
                parcel.writeString(rawJsonString)
            }

            override fun describeContents(): Int = 0

            companion object CREATOR : Parcelable.Creator<Properties> {
                override fun createFromParcel(parcel: Parcel): Properties {
                    return Properties(
                        authenticatorType = parcel.readString()!!,
                        rawJsonString = parcel.readString()!!,
                    )
                }

                override fun newArray(size: Int): Array<Properties?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (properties == null) 0 else 1)
            properties?.writeToParcel(parcel, flags)
            // The model is written without a class name header, so reading must go through
            // FormActionModel.CREATOR, not readParcelable.
            model.writeToParcel(parcel, flags)
            parcel.writeParcelable(kind, flags)
            parcel.writeInt(if (title == null) 0 else 1)
            title?.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Form> {
            /**
             * Reads the presence flag, the optional properties, the model, the kind, the title
             * flag and the optional title, in the order writeToParcel wrote them.
             */
            override fun createFromParcel(parcel: Parcel): Form = Form(
                properties = if (parcel.readInt() == 0) {
                    null
                } else {
                    Properties.CREATOR.createFromParcel(parcel)
                },
                model = FormActionModel.CREATOR.createFromParcel(parcel),
                kind = parcel.readParcelable<ActionKind>(Form::class.java.classLoader)!!,
                title = if (parcel.readInt() == 0) null else parcelableCreator<Message>().createFromParcel(parcel),
            )

            override fun newArray(size: Int): Array<Form?> = arrayOfNulls(size)
        }
    }

    /**
     * Selector has the same parcel layout as Form: the model is written directly, and kind is
     * written with its class name.
     */
    data class Selector(
        val properties: Properties?,
        val model: SelectorActionModel,
        override val kind: ActionKind,
        override val title: Message?,
    ) : Action() {

        override fun toJsonObject(): JSONObject =
            super.toJsonObject().run {
                put("model", model.toJsonObject())
                put("properties", properties)
            }

        override fun toString(): String = toJsonString()

        data class Properties(
            val rawJsonString: String
        ) : Parcelable, JsonObjectable {

            override fun toJsonObject(): JSONObject = JSONObject().run {
                put("rawJsonString", rawJsonString)
            }

            override fun toString(): String = toJsonString()

            // A single string is written here; Selector.Properties has no authenticatorType,
            // unlike the form variant.
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(rawJsonString)
            }

            override fun describeContents(): Int = 0

            companion object CREATOR : Parcelable.Creator<Properties> {
                override fun createFromParcel(parcel: Parcel): Properties {
                    return Properties(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<Properties?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(if (properties == null) 0 else 1)
            properties?.writeToParcel(parcel, flags)
            model.writeToParcel(parcel, flags)
            parcel.writeParcelable(kind, flags)
            parcel.writeInt(if (title == null) 0 else 1)
            title?.writeToParcel(parcel, flags)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Selector> {
            /**
             * For example, a Selector with null properties and null title writes 0, then the model
             * bytes, then the kind, then 0; reading consumes exactly that sequence.
             */
            override fun createFromParcel(parcel: Parcel): Selector = Selector(
                properties = if (parcel.readInt() == 0) {
                    null
                } else {
                    Properties.CREATOR.createFromParcel(parcel)
                },
                model = SelectorActionModel.CREATOR.createFromParcel(parcel),
                kind = parcel.readParcelable<ActionKind>(Selector::class.java.classLoader)!!,
                title = if (parcel.readInt() == 0) null else parcelableCreator<Message>().createFromParcel(parcel),
            )

            override fun newArray(size: Int): Array<Selector?> = arrayOfNulls(size)
        }
    }
}
