/*
 * Holds a form action (optional title, continue and error actions, input fields, and the type,
 * method and href of the form) and moves it through Android Parcels and into JSON. The Creator
 * rebuilds an instance by reading the Parcel in exactly the order writeToParcel writes it, so a
 * change to one side must be made on the other too. toString prints the JSON view.
 */
package se.curity.identityserver.haapi.android.sdk.models.actions

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import org.json.JSONObject

import se.curity.identityserver.haapi.android.sdk.internal.toJsonArray
import se.curity.identityserver.haapi.android.sdk.models.Message

data class FormActionModel(
    val actionTitle: Message?,
    val continueActions: List<Action>,
    val errorActions: List<Action>,
    val fields: List<FormField>,
    val type: String,
    val method: String,
    val href: String
): RepresentationActionModel {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FormActionModel> = Creator()
    }

    class Creator : Parcelable.Creator<FormActionModel> {

        override fun createFromParcel(parcel: Parcel): FormActionModel {
            // A leading int flags the title: 0 means null, and any other value means a Message
            // body follows. writeToParcel writes that body directly, without a class name, so it
            // is read back with Message's own creator.
            val actionTitle = if (parcel.readInt() == 0) null else parcelableCreator<Message>().createFromParcel(parcel)

            // Each list is written as its size followed by its elements
            @Suppress("UNCHECKED_CAST")
            val continueActions = List(parcel.readInt()) {
                // writeParcelable stores each element's class name, so readParcelable can rebuild
                // the concrete Action type with this class loader.
                parcel.readParcelable<Action>(FormActionModel::class.java.classLoader,)
            } as List<Action>

            @Suppress("UNCHECKED_CAST")
            val errorActions = List(parcel.readInt()) {
                parcel.readParcelable<Action>(FormActionModel::class.java.classLoader)
            } as List<Action>

            @Suppress("UNCHECKED_CAST")
            val fields = List(parcel.readInt()) {
                parcel.readParcelable<FormField>(FormActionModel::class.java.classLoader)
            } as List<FormField>

            // The strings come last, in the order type, method, href, and a null string read here
            // throws.
            val type = parcel.readString()!!
            val method = parcel.readString()!!
            val href = parcel.readString()!!

            return FormActionModel(actionTitle, continueActions, errorActions, fields, type, method, href)
        }

        override fun newArray(size: Int): Array<FormActionModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Example layout with no title, two continue actions, no error actions and no fields: 0,
        // 2, action, action, 0, 0, type, method, href.
        if (actionTitle == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            actionTitle.writeToParcel(out, flags)
        }

        out.writeInt(continueActions.size)
        for (action in continueActions) {
            out.writeParcelable(action, flags)
        }
        out.writeInt(errorActions.size)
        for (action in errorActions) {
            out.writeParcelable(action, flags)
        }

        out.writeInt(fields.size)
        for (field in fields) {
            out.writeParcelable(field, flags)
        }

        out.writeString(type)
        out.writeString(method)
        out.writeString(href)
    }

    /**
     * JSONObject.put with a null value leaves the key out, so a missing title drops both
     * actionTitle and actionTitleKey.
     */
    override fun toJsonObject(): JSONObject {
        return JSONObject()
            .put("actionTitle", actionTitle?.literal)
            .put("actionTitleKey", actionTitle?.key)
            .put("continueActions", continueActions.toJsonArray())
            .put("errorActions", errorActions.toJsonArray())
            .put("fields", fields.toJsonArray())
            .put("type", type)
            .put("method", method)
            .put("href", href)
    }

override fun toString(): String {
    return toJsonString()
}
}
