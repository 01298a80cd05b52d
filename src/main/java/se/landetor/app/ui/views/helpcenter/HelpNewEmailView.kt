/*
 * Wraps an inflated form with one email field and one button. The button stays enabled only while
 * a FieldValidator reports the field valid. Callers read the entered text through email and set
 * the click action with setOnButtonClickListener.
 */
package se.landetor.app.ui.views.helpcenter

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import bindings.HelpNewEmailBinding
import forms.FieldValidator
import se.landetor.android.R
import se.landetor.app.ui.views.LandetorFormEditText

class HelpNewEmailView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private lateinit var binding: HelpNewEmailBinding
    private val validator: FieldValidator = FieldValidator()

    override fun onFinishInflate() {
        super.onFinishInflate()
        // A missing child id fails inflation with an exception that names the resource.
        val button = ViewBindings.findChildViewById<Button>(this, R.id.button)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.button))
        val edtEmailField = ViewBindings.findChildViewById<LandetorFormEditText>(this, R.id.edt_email_field)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.edt_email_field)
            )
        binding = HelpNewEmailBinding(this, button, this, edtEmailField, 10)

        validator.clear()
        validator.addField(binding.edtEmailField as LandetorFormEditText)
        validator.setOnValidationChangedListener { isValid -> (binding.button as Button).isEnabled = isValid }
    }

    /**
     * This reads through binding, so it is usable only after onFinishInflate. The !! throws if the
     * field text is null.
     */
    val email: String
        get() = (binding.edtEmailField as LandetorFormEditText).text!!.toString()

    fun setOnButtonClickListener(listener: OnClickListener?) {
        (binding.button as Button).setOnClickListener(listener)
    }
}
