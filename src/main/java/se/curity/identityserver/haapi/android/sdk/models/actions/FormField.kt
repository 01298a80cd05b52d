/*
 * Models the input fields of a form as a sealed hierarchy in which each field kind can flatten
 * itself to JSON and survive a round trip through an Android Parcel. The base toJsonObject writes
 * the shared name, value, label and placeholder entries. Text, Select and Checkbox extend that
 * object with their own keys, and toString renders the result through toJsonString. Every subclass
 * has a CREATOR whose createFromParcel reads values back in exactly the order its writeToParcel
 * wrote them, so the two sides must always change together. Nullable Message values are written
 * behind a 0/1 int marker, and Text.Kind maps string discriminators onto singleton objects or an
 * Unknown wrapper.
 */
package se.curity.identityserver.haapi.android.sdk.models.actions

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import org.json.JSONObject

import se.curity.identityserver.haapi.android.sdk.internal.JsonObjectable
import se.curity.identityserver.haapi.android.sdk.internal.ModelException
import se.curity.identityserver.haapi.android.sdk.internal.StringToGeneric
import se.curity.identityserver.haapi.android.sdk.internal.toJsonArray
import se.curity.identityserver.haapi.android.sdk.models.EnumLike
import se.curity.identityserver.haapi.android.sdk.models.Message

/**
 * Represents an instance of an `input` element in a form.
 *
 * Depending on the type of the form field (i.e. if it is a text, checkbox, or
 * select box), there will be different properties available. This class makes
 * use of nullable properties to support this.
 */
@Suppress("ParcelCreator")
sealed class FormField : Parcelable, JsonObjectable {
    /**
     * A label element for the field
     */
    abstract val label: Message?

    /**
     * A placeholder for the form field.
     */
    abstract val placeholder: Message?

    /**
     * The current value of the form field.
     */
    abstract val value: String?

    /**
     * The name that identifies this field
     */
    abstract val name: String

    /**
     * Hidden form fields that contain only values that were read from the page.
     */
    class Context(override val name: String) : FormField() {
        /**
         * A Context field carries only its name; label, placeholder and value are fixed to null,
         * so the shared toJsonObject emits no entries for them.
         */
        override val label: Message? = null
        override val placeholder: Message? = null
        override val value: String? = null

        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Only the name goes into the parcel, and the CREATOR reads it back with !!, which
            // relies on name never being null.
            parcel.writeString(this.name)
        }

        /**
         * A companion named CREATOR gives the class the static CREATOR field that Parcel looks up
         * when rebuilding a Parcelable.
         */
        companion object CREATOR : Parcelable.Creator<Context> {
            override fun createFromParcel(parcel: Parcel): Context =
                Context(parcel.readString()!!)
            override fun newArray(size: Int): Array<Context?> = arrayOfNulls(size)
        }
    }

    /**
     * Form fields that just contain hidden text
     */
    class Hidden(
        override val name: String,
        override val value: String
    ) : FormField() {
        override val label: Message? = null
        override val placeholder: Message? = null


        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Both strings are read back with !!, matching Hidden's non-null value; the order here
            // must stay name first, then value.
            parcel.writeString(this.name)
            parcel.writeString(this.value)
        }

        companion object CREATOR : Parcelable.Creator<Hidden> {
            override fun createFromParcel(parcel: Parcel): Hidden =
                Hidden(parcel.readString()!!, parcel.readString()!!)
            override fun newArray(size: Int): Array<Hidden?> = arrayOfNulls(size)
        }
    }

    /**
     * The user specifies a username
     */
    class Username(
        override val name: String,
        override val value: String?,
        override val label: Message?,
        override val placeholder: Message?
    ) : FormField() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(this.name)
            // A null value needs no marker, because Parcel.writeString accepts null and readString
            // returns it.
            parcel.writeString(this.value)

            // A nullable Message is written as an int marker, 0 for absent or 1 followed by the
            // Message's own parcel data. For example, a present label and a null placeholder give
            // name, value, 1, label data, 0.
            if (this.label == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                this.label.writeToParcel(parcel, flags)
            }

            if (this.placeholder == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                this.placeholder.writeToParcel(parcel, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<Username> {
            /**
             * Kotlin evaluates arguments left to right, which keeps these reads in the same order
             * as writeToParcel: name, value, label marker and label, then placeholder marker and
             * placeholder.
             */
            override fun createFromParcel(parcel: Parcel): Username =
                Username(
                    parcel.readString()!!,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcelableCreator<Message>().createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcelableCreator<Message>().createFromParcel(parcel)
                )
            override fun newArray(size: Int): Array<Username?> = arrayOfNulls(size)
        }
    }

    /**
     * The user specifies a password
     */
    class Password(
        override val name: String,
        override val value: String?,
        override val label: Message?,
        override val placeholder: Message?
    ) : FormField() {
        override fun describeContents(): Int = 0
        /**
         * The Parcel layout is identical to Username's, so both readers and writers can be kept in
         * step by the same reasoning.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(this.name)
            parcel.writeString(this.value)

            if (this.label == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                this.label.writeToParcel(parcel, flags)
            }

            if (this.placeholder == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                this.placeholder.writeToParcel(parcel, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<Password> {
            /**
             * Reads mirror Password.writeToParcel; each readInt consumes one presence marker
             * before deciding whether to read a Message.
             */
            override fun createFromParcel(parcel: Parcel): Password =
                Password(
                    parcel.readString()!!,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcelableCreator<Message>().createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcelableCreator<Message>().createFromParcel(parcel)
                )
            override fun newArray(size: Int): Array<Password?> = arrayOfNulls(size)
        }
    }

    /**
     * The user specifies any text
     */
    class Text(
        val kind: Kind?,
        override val name: String,
        override val value: String?,
        override val label: Message?,
        override val placeholder: Message?
    ) : FormField() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Kind is written first through writeParcelable, which records the concrete class so
            // readParcelable can find the matching Kind CREATOR; a null kind is written as a null
            // marker.
            parcel.writeParcelable(this.kind, flags)
            parcel.writeString(this.name)
            parcel.writeString(this.value)

            if (this.label == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                this.label.writeToParcel(parcel, flags)
            }

            if (this.placeholder == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                this.placeholder.writeToParcel(parcel, flags)
            }
        }

        /**
         * The shared JSON gets a kind entry holding the discriminator string; a null kind passes
         * null to put, which leaves the key out.
         */
        override fun toJsonObject(): JSONObject =
            super.toJsonObject().put(
                "kind",
                this.kind?.discriminator
            )


        companion object CREATOR : Parcelable.Creator<Text> {
            // The kind is read first with Text's class loader so its nested CREATORs resolve,
            // followed by name, value and the two marker-guarded messages.
            override fun createFromParcel(parcel: Parcel): Text =
                Text(
                    parcel.readParcelable<Kind>(Text::class.java.classLoader),
                    parcel.readString()!!,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcelableCreator<Message>().createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcelableCreator<Message>().createFromParcel(parcel)
                )
            override fun newArray(size: Int): Array<Text?> = arrayOfNulls(size)
        }

        /**
         * Kind behaves like an open enum: known input types map to singleton objects, and any
         * other string is kept in Unknown with its original discriminator.
         */
        sealed class Kind(override val discriminator: String) : EnumLike, Parcelable {

            companion object : StringToGeneric<Kind> {

                /**
                 * Matching is exact and case-sensitive. For example, "email" returns Email, while
                 * "date" or "Email" returns Unknown with that string as both value and
                 * discriminator, so it can be written back unchanged.
                 */
                override fun fromString(string: String): Kind =
                    when (string) {
                        "number" -> Number
                        "tel" -> Tel
                        "url" -> Url
                        "color" -> Color
                        "email" -> Email
                        else -> Unknown(string)
                    }
            }

            /**
             * Being a data class, two Unknown instances with the same value compare equal.
             */
            data class Unknown(val value: String) : Kind(value) {
                override fun describeContents(): Int = 0
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(this.value)
                }

                companion object CREATOR : Parcelable.Creator<Unknown> {
                    override fun createFromParcel(parcel: Parcel): Unknown =
                        Unknown(parcel.readString()!!)
                    override fun newArray(size: Int): Array<Unknown?> = arrayOfNulls(size)
                }
            }

            object Email : Kind("email") {
                override fun describeContents(): Int = 0
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    // The singleton has no state, so a single int is written only as a
                    // placeholder; createFromParcel consumes it and returns the same object. The
                    // write and read of this int must be kept or removed together.
                    parcel.writeInt(1)
                }

                @JvmField
                val CREATOR: Parcelable.Creator<Email> = object : Parcelable.Creator<Email> {
                    override fun createFromParcel(parcel: Parcel): Email {
                        parcel.readInt()
                        return Email
                    }

                    override fun newArray(size: Int): Array<Email?> = arrayOfNulls(size)
                }

            }

            object Url : Kind("url") {
                override fun describeContents(): Int = 0
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    // The layout is the same one-int placeholder as Email.
                    parcel.writeInt(1)
                }

                @JvmField
                val CREATOR: Parcelable.Creator<Url> = object : Parcelable.Creator<Url> {
                    override fun createFromParcel(parcel: Parcel): Url {
                        // The placeholder int is discarded, and the singleton Url is returned.
                        parcel.readInt()
                        return Url
                    }

                    override fun newArray(size: Int): Array<Url?> = arrayOfNulls(size)
                }
            }

            object Tel : Kind("tel") {
                override fun describeContents(): Int = 0
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    // The layout is the same one-int placeholder as Email.
                    parcel.writeInt(1)
                }

                @JvmField
                val CREATOR: Parcelable.Creator<Tel> = object : Parcelable.Creator<Tel> {
                    override fun createFromParcel(parcel: Parcel): Tel {
                        parcel.readInt()
                        return Tel
                    }

                    override fun newArray(size: Int): Array<Tel?> = arrayOfNulls(size)
                }
            }

            object Number : Kind("number") {
                override fun describeContents(): Int = 0
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    // The layout is the same one-int placeholder as Email.
                    parcel.writeInt(1)
                }

                @JvmField
                val CREATOR: Parcelable.Creator<Number> = object : Parcelable.Creator<Number> {
                    override fun createFromParcel(parcel: Parcel): Number {
                        parcel.readInt()
                        return Number
                    }

                    override fun newArray(size: Int): Array<Number?> = arrayOfNulls(size)
                }
            }

            object Color : Kind("color") {
                override fun describeContents(): Int = 0
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    // The layout is the same one-int placeholder as Email.
                    parcel.writeInt(1)
                }

                @JvmField
                val CREATOR: Parcelable.Creator<Color> = object : Parcelable.Creator<Color> {
                    override fun createFromParcel(parcel: Parcel): Color {
                        parcel.readInt()
                        return Color
                    }

                    override fun newArray(size: Int): Array<Color?> = arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * A form field with a list of selectable options
     */
    class Select(
        val options: List<Option>,
        override val name: String,
        override val label: Message?
    ) : FormField() {
        /**
         * The value is derived once at construction from the first selected option. For example,
         * options a (not selected), b (selected) and c (selected) give "b", and no selected option
         * gives null.
         */
        override val value : String? = this.options.firstOrNull { it.selected }?.value
        override val placeholder: Message? = null
        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The option count goes first so the CREATOR can size its List. Value is not written
            // because it is recomputed from the options on reading.
            parcel.writeInt(this.options.size)
            // Options are written in list order, and the reader rebuilds them in that same order,
            // which also preserves which selected option is first.
            this.options.forEach {
                it.writeToParcel(parcel, flags)
            }
            parcel.writeString(this.name)

            if (this.label == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                this.label.writeToParcel(parcel, flags)
            }

        }

        /**
         * Super supplies name, the derived value and label; placeholder is always null here and so
         * is left out. The options become an array of each Option's JSON.
         */
        override fun toJsonObject(): JSONObject {
            return super
                .toJsonObject()
                .put(
                    "options",
                    this.options.toJsonArray()
                )
        }

        companion object CREATOR : Parcelable.Creator<Select> {
            override fun createFromParcel(parcel: Parcel): Select {

                return Select(
                    List(parcel.readInt()) {
                        Option.CREATOR.createFromParcel(parcel)
                    },
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else parcelableCreator<Message>().createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<Select?> = arrayOfNulls(size)
        }

        /**
         * An Option's label is non-null, so it is written directly without a presence marker.
         */
        data class Option(
            val label: Message,
            val value: String,
            val selected: Boolean
        ) : Parcelable, JsonObjectable {
            override fun describeContents(): Int = 0
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                this.label.writeToParcel(parcel, flags)
                parcel.writeString(this.value)
                // The Boolean is stored as an int, and the reader treats any non-zero int as true.
                parcel.writeInt(if (this.selected) 1 else 0)
            }

            /**
             * Printing an Option yields its JSON text.
             */
            override fun toString(): String = toJsonString()

            /**
             * Unlike the base class, which splits a Message into literal and key, an Option nests
             * the whole Message JSON under label.
             */
            override fun toJsonObject(): JSONObject =
                JSONObject()
                    .put("label", this.label.toJsonObject())
                    .put("value", this.value)
                    .put("selected", this.selected)

            companion object CREATOR : Parcelable.Creator<Option> {
                override fun createFromParcel(parcel: Parcel): Option =
                    Option(
                        parcelableCreator<Message>().createFromParcel(parcel),
                        parcel.readString()!!,
                        parcel.readInt() != 0,
                    )
                override fun newArray(size: Int): Array<Option?> = arrayOfNulls(size)
            }
        }
    }

    /**
     * A checkbox form field
     */
    class Checkbox(
        val checked: Boolean,
        val readonly: Boolean,
        override val name: String,
        override val value: String?,
        override val label: Message?
    ) : FormField() {
        override val placeholder: Message? = null
        override fun describeContents(): Int = 0

        /**
         * Checkbox adds its two flags as JSON booleans on top of the shared name, value and label
         * entries.
         */
        override fun toJsonObject(): JSONObject {
            return super.toJsonObject()
            .put(
                "checked",
                this.checked
            ).put(
                "readonly",
                this.readonly
            )
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The order is checked, readonly, name, value, then the label marker, and the CREATOR
            // reads it back positionally in the same sequence.
            parcel.writeInt(if (this.checked) 1 else 0)
            parcel.writeInt(if (this.readonly) 1 else 0)
            parcel.writeString(this.name)
            parcel.writeString(this.value)
            if (this.label == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                this.label.writeToParcel(parcel, flags)
            }
        }

        companion object CREATOR : Parcelable.Creator<Checkbox> {
            /**
             * The two leading ints map to checked then readonly; swapping either side would
             * silently exchange the flags.
             */
            override fun createFromParcel(parcel: Parcel): Checkbox =
                Checkbox(
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcelableCreator<Message>().createFromParcel(parcel),
                )
            override fun newArray(size: Int): Array<Checkbox?> = arrayOfNulls(size)
        }
    }

    /**
     * Type maps the wire strings for field kinds to enum constants; each constant's value is the
     * exact string matched.
     */
    enum class Type(val value: String) {
        HIDDEN("hidden"),
        TEXT("text"),
        PASSWORD("password"),
        USERNAME("username"),
        SELECT("select"),
        CONTEXT("context"),
        CHECKBOX("checkbox");

        companion object {
            /**
             * Lookup is an exact comparison over all constants. For example, "checkbox" gives
             * CHECKBOX, while "radio" throws ModelException instead of returning null.
             */
            fun from(value: String) =
                values().firstOrNull { it.value == value } ?: throw ModelException("No type for: $value")
        }
    }

    /**
     * Each Message is split into separate literal and key entries. A null label or placeholder
     * passes null to put, which omits both entries instead of writing JSON null.
     */
    override fun toJsonObject(): JSONObject = JSONObject()
        .put("name", this.name)
        .put("value", this.value)
        .put("label", this.label?.literal)
        .put("labelKey", this.label?.key)
        .put("placeholder", this.placeholder?.literal)
        .put("placeholderKey", this.placeholder?.key)

    /**
     * Every field prints as its JSON text, built from the subclass's toJsonObject.
     */
    override fun toString(): String = toJsonString()
}
