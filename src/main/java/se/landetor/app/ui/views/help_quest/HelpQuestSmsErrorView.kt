/*
 * Builds a help-quest form for describing an SMS error, with one text field and two buttons, save
 * and skip. onFinishInflate finds the four children, stores them in a binding and registers the
 * text field with a FieldValidator; a missing child ends inflation with an exception naming it.
 * Callers wire each button separately, and every public method needs binding, which stays null
 * until inflation finishes.
 */
package se.landetor.app.ui.views.help_quest

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import com.google.android.material.textfield.TextInputLayout
import forms.BodyFieldsProvider
import databinding.HelpQuestSmsErrorBinding
import utils.FieldValidator
import viewutils.ViewFinder
import se.landetor.android.R
import se.landetor.app.ui.views.LandetorFormEditText

class HelpQuestSmsErrorView(
    context: Context?,
    attrs: AttributeSet?
) : LinearLayout(context, attrs),
    BodyFieldsProvider {
    private var binding: HelpQuestSmsErrorBinding? = null

    /**
     * Returns only the text layout; neither button is part of the body fields.
     */
    override fun getFieldsForBody(): List<View> {
        return listOf(binding!!.errorTextLayout as TextInputLayout)
    }

    private val validator = FieldValidator()

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Each required child is looked up in turn; the first one missing is reported below.
        var missingId = R.id.button_save
        val saveButton = ViewFinder.findChild(this, R.id.button_save) as Button?
        if (saveButton != null) {
            missingId = R.id.button_skip
            val skipButton = ViewFinder.findChild(this, R.id.button_skip) as Button?
            if (skipButton != null) {
                missingId = R.id.error_text_field
                val errorTextField = ViewFinder.findChild(this, R.id.error_text_field) as LandetorFormEditText?
                if (errorTextField != null) {
                    missingId = R.id.error_text_layout
                    val errorTextLayout = ViewFinder.findChild(this, R.id.error_text_layout) as TextInputLayout?
                    if (errorTextLayout != null) {
                        // This binding has named slots and no variant argument, and contentLayout
                        // is the view itself.
                        binding = HelpQuestSmsErrorBinding(
                            rootView = this,
                            saveButton = saveButton,
                            skipButton = skipButton,
                            errorTextField = errorTextField,
                            errorTextLayout = errorTextLayout,
                            contentLayout = this
                        )

                        validator.addField(errorTextField)
                        validator.onValidate = { }
                        return
                    }
                }
            }
        }
        // Only reached when a lookup returned null, with missingId naming the absent child.
        val resourceName = resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Each setter targets its own button, so setting one leaves the other's listener as it was;
     * null clears it.
     */
    fun setSaveButtonClickListener(clickListener: OnClickListener?) {
        (binding!!.saveButton as Button).setOnClickListener(clickListener)
    }
    fun setSkipButtonClickListener(clickListener: OnClickListener?) {
        (binding!!.skipButton as Button).setOnClickListener(clickListener)
    }
}
