/*
 * Builds a help-quest form with one message field. onFinishInflate finds the save button, the
 * field and its layout, stores them in a binding and registers the field with a FieldValidator.
 * The save action comes from callers through setButtonClickListener, and both public methods need
 * inflation finished first, because binding stays null until then and the !! would throw.
 */
package se.landetor.app.ui.views.help_quest

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import com.google.android.material.textfield.TextInputLayout
import forms.BodyFieldsProvider
import databinding.HelpQuestFieldBinding
import utils.FieldValidator
import viewutils.ViewFinder
import se.landetor.android.R
import se.landetor.app.ui.views.LandetorFormEditText

class HelpQuestSendMessageView(
    context: Context?,
    attrs: AttributeSet?
) : LinearLayout(context, attrs),
    BodyFieldsProvider {
    private var binding: HelpQuestFieldBinding? = null

    /**
     * thirdView holds the message layout here, so the layout rather than the edit text is
     * returned.
     */
    override fun getFieldsForBody(): List<View> {
        return listOf(binding!!.thirdView as TextInputLayout)
    }

    private val validator = FieldValidator()

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Each required child is looked up in turn; the first one missing is reported below.
        var missingId = R.id.button_save
        val buttonSave = ViewFinder.findChild(this, R.id.button_save) as Button?
        if (buttonSave != null) {
            missingId = R.id.message_field
            val messageField = ViewFinder.findChild(this, R.id.message_field) as LandetorFormEditText?
            if (messageField != null) {
                missingId = R.id.message_layout
                val messageLayout = ViewFinder.findChild(this, R.id.message_layout) as TextInputLayout?
                if (messageLayout != null) {
                    // secondView is the message field, thirdView its layout and fourthView the
                    // view itself.
                    binding = HelpQuestFieldBinding(
                        rootView = this,
                        buttonSave = buttonSave,
                        secondView = messageField,
                        thirdView = messageLayout,
                        fourthView = this,
                        variant = 7
                    )

                    validator.addField(messageField)
                    validator.onValidate = { }
                    return
                }
            }
        }
        // Only reached when a lookup returned null; missingId names the absent child.
        val resourceName = resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Replaces any earlier listener on the save button; null clears it.
     */
    fun setButtonClickListener(clickListener: OnClickListener?) {
        (binding!!.buttonSave as Button).setOnClickListener(clickListener)
    }
}
