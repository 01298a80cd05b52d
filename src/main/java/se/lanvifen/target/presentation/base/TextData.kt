/*
 * Wraps display text given as a literal string or a string resource ID and resolves it during
 * composition into an AnnotatedString. Format arguments are stored by setResourceArguments and
 * used by a later text call, which picks the literal, the formatted or plain resource, or the
 * default. Parceling writes the four constructor fields in a fixed order.
 */
package se.lanvifen.target.presentation.base

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import java.util.Locale
import se.lanvifen.target.data.util.extensions.parseBold

data class TextData(val resourceId: Int? = null,
                    val text: String? = null,
                    val upperCase: Boolean = false,
                    val requiresArguments: Boolean = false) : Parcelable {
    fun isEmpty(): Boolean = resourceId == null && text == null
    fun isNotEmpty(): Boolean = resourceId != null || text != null

    /**
     * Declared in the body, so it is left out of equals, copy and the parcel, and copied or
     * restored instances have no arguments.
     */
    private var formatArgs: Array<out Any> = emptyArray()

    fun setResourceArguments(vararg arguments: Any) {
        this.formatArgs = arguments
    }

    @Composable
    fun text(default: String = "", forceUpperCase: Boolean = upperCase): AnnotatedString {
        /**
         * The resource is only formatted when arguments have been set.
         * A resource that requires arguments resolves to no text until
         * they are set.
         */
        val stringValue = when {
            // A literal text wins over resourceId when both are set.
            text != null -> text
            resourceId != null -> {
                when {
                    formatArgs.isEmpty() -> {
                        if (requiresArguments) null else stringResource(resourceId)
                    }
                    else -> stringResource(resourceId, *formatArgs)
                }
            }
            else -> null
        }

        // A null result, such as a resource requiring unset arguments, falls back to default.
        var text = stringValue ?: default

        if (forceUpperCase) {
            text = text.uppercase(Locale.ROOT)
        }

        return text.parseBold()
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TextData> {
            // Reads in the order writeToParcel writes: a flag int, then resourceId only when the
            // flag is nonzero.
            override fun createFromParcel(parcel: Parcel) = TextData(
                    resourceId = if (parcel.readInt() != 0) parcel.readInt() else null,
                    text = parcel.readString(),
                    upperCase = parcel.readInt() != 0,
                    requiresArguments = parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<TextData?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // Example: resourceId null, text "a" and upperCase true write 0, "a", 1, 0.
        if (resourceId == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(resourceId)
        }
        writeString(text)
        writeInt(if (upperCase) 1 else 0)
        writeInt(if (requiresArguments) 1 else 0)
    }
}
