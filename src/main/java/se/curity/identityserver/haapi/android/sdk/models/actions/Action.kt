package se.curity.identityserver.haapi.android.sdk.models.actions

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import org.json.JSONObject
import se.curity.identityserver.haapi.android.sdk.internal.JsonObjectable
import se.curity.identityserver.haapi.android.sdk.models.Message

/**
 * Each subclass writes its fields to a Parcel in a fixed order, and its CREATOR reads them back in
 * that same order. The format carries no field names, so reordering or adding a field has to
 * change both sides together.
 */
sealed class Action : Parcelable, JsonObjectable {

    abstract val kind: ActionKind
    abstract val title: Message?

    override fun toJsonObject(): JSONObject = JSONObject().run {
        // JSONObject.put returns the same object, so the last put inside run is the function's
        // result. A trailing statement of another type would change what is returned.
        put("kind", kind.discriminator)
        // With no title both values are null, and org.json's put with a null value removes the
        // key. So "title" and "titleKey" are left out rather than written as null.
        put("title", title?.literal)
        put("titleKey", title?.key)
    }

    data class ClientOperation(
        val properties: Properties?,
        val model: ClientOperationActionModel,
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
            val rawJsonString: String,
        ): Parcelable, JsonObjectable {

            override fun toJsonObject(): JSONObject = JSONObject().run {
                put("rawJsonString", rawJsonString)
            }

            override fun toString(): String = toJsonString()

            override fun writeToParcel(p0: Parcel, p1: Int) {
                p0.writeString(rawJsonString)
            }

            // 0 means the contents hold no file descriptors.
            override fun describeContents(): Int = 0

            companion object CREATOR : Parcelable.Creator<Properties> {
                override fun createFromParcel(p0: Parcel): Properties {
                    // The writer always stores a non-null string here, so a null read means the
                    // parcel is out of step with writeToParcel, and it fails at once.
                    return Properties(p0.readString()!!)
                }

                override fun newArray(p0: Int): Array<Properties?> {
                    return arrayOfNulls(p0)
                }
            }
        }

        override fun writeToParcel(p0: Parcel, p1: Int) {
            // This is a presence flag: 1 means the Properties fields follow directly, and 0 means
            // nothing follows and the reader yields null.
            p0.writeInt(if (properties == null) 0 else 1)
            properties?.writeToParcel(p0, p1)
            // writeParcelable also writes the class name, which is why the reader passes a class
            // loader. Form and Selector write the model inline and read it with the model's
            // CREATOR, so the two encodings cannot be swapped on one side only.
            p0.writeParcelable(model, p1)
            p0.writeParcelable(kind, p1)
            // This uses the same 0/1 flag scheme as properties, with the title's own fields
            // written inline after the flag.
            p0.writeInt(if (title == null) 0 else 1)
            title?.writeToParcel(p0, p1)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<ClientOperation> {
            override fun createFromParcel(p0: Parcel): ClientOperation = ClientOperation(
                properties = if (p0.readInt() == 0) {
                    null
                } else {
                    Properties.CREATOR.createFromParcel(p0)
                },
                model = p0.readParcelable<ClientOperationActionModel>(ClientOperation::class.java.classLoader)!!,
                kind = p0.readParcelable<ActionKind>(ClientOperation::class.java.classLoader)!!,
                title = if (p0.readInt() == 0) null else parcelableCreator<Message>().createFromParcel(p0),
            )

            override fun newArray(p0: Int): Array<ClientOperation?> = arrayOfNulls(p0)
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

            override fun writeToParcel(p0: Parcel, p1: Int) {
                // authenticatorType comes before rawJsonString, and createFromParcel reads them in
                // the same order.
                p0.writeString(authenticatorType)
                p0.writeString(rawJsonString)
            }

            override fun describeContents(): Int = 0

            companion object CREATOR : Parcelable.Creator<Properties> {
                override fun createFromParcel(p0: Parcel): Properties {
                    return Properties(
                        authenticatorType = p0.readString()!!,
                        rawJsonString = p0.readString()!!,
                    )
                }

                override fun newArray(p0: Int): Array<Properties?> {
                    return arrayOfNulls(p0)
                }
            }
        }

        override fun writeToParcel(p0: Parcel, p1: Int) {
            p0.writeInt(if (properties == null) 0 else 1)
            properties?.writeToParcel(p0, p1)
            // The model is written inline without a class name, so it must be read back with
            // FormActionModel.CREATOR, not readParcelable.
            model.writeToParcel(p0, p1)
            p0.writeParcelable(kind, p1)
            p0.writeInt(if (title == null) 0 else 1)
            title?.writeToParcel(p0, p1)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Form> {
            override fun createFromParcel(p0: Parcel): Form = Form(
                properties = if (p0.readInt() == 0) {
                    null
                } else {
                    Properties.CREATOR.createFromParcel(p0)
                },
                model = FormActionModel.CREATOR.createFromParcel(p0),
                kind = p0.readParcelable<ActionKind>(Form::class.java.classLoader)!!,
                title = if (p0.readInt() == 0) null else parcelableCreator<Message>().createFromParcel(p0),
            )

            override fun newArray(p0: Int): Array<Form?> = arrayOfNulls(p0)
        }
    }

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

            override fun writeToParcel(p0: Parcel, p1: Int) {
                p0.writeString(rawJsonString)
            }

            override fun describeContents(): Int = 0

            companion object CREATOR : Parcelable.Creator<Properties> {
                override fun createFromParcel(p0: Parcel): Properties {
                    return Properties(p0.readString()!!)
                }

                override fun newArray(p0: Int): Array<Properties?> {
                    return arrayOfNulls(p0)
                }
            }
        }

        override fun writeToParcel(p0: Parcel, p1: Int) {
            p0.writeInt(if (properties == null) 0 else 1)
            properties?.writeToParcel(p0, p1)
            model.writeToParcel(p0, p1)
            p0.writeParcelable(kind, p1)
            p0.writeInt(if (title == null) 0 else 1)
            title?.writeToParcel(p0, p1)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Selector> {
            override fun createFromParcel(p0: Parcel): Selector = Selector(
                properties = if (p0.readInt() == 0) {
                    null
                } else {
                    Properties.CREATOR.createFromParcel(p0)
                },
                model = SelectorActionModel.CREATOR.createFromParcel(p0),
                kind = p0.readParcelable<ActionKind>(Selector::class.java.classLoader)!!,
                title = if (p0.readInt() == 0) null else parcelableCreator<Message>().createFromParcel(p0),
            )

            override fun newArray(p0: Int): Array<Selector?> = arrayOfNulls(p0)
        }
    }
}
