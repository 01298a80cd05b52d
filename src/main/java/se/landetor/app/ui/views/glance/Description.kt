/*
 * A Moshi-serialised value holding display text and an optional help overlay; the overlay is
 * transient, so it never reaches JSON.
 */
package se.landetor.app.ui.views.glance

import bj.ActivationErrorDialog
import com.squareup.moshi.JsonClass
import kg.DialogBuilders
import se.landetor.android.R

@JsonClass(generateAdapter = true)
data class Description constructor(val text: String, @Transient val helpOverlay: ActivationErrorDialog? = null) {
    /**
     * A null helpText gives no overlay. Otherwise the help text becomes the message of a dialog
     * with a general_ok positive button.
     */
    constructor(text: String, helpText: String?) : this(
        text,
        helpText?.let {
            val builder = DialogBuilders.newBuilder()
            builder.message = it
            builder.setPositiveButton(R.string.general_ok)
            builder.build()
        }
    )
}
