/*
 * Wraps an inflated form with an invoice field, a description field and a button. After inflation
 * it binds each field and its TextInputLayout, registers both fields with one FieldValidator, and
 * enables the button only while the validator reports valid. getFieldsForBody gives the caller
 * both layouts. setButtonClickListener sets the button action. Both read binding, so they must be
 * called only after onFinishInflate.
 */
package se.landetor.app.ui.views.helpcenter

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import bindings.ChooseActivateEsimBinding
import com.google.android.material.textfield.TextInputLayout
import forms.FieldValidator
import helpforms.BodyFieldsProvider
import se.landetor.android.R
import se.landetor.app.ui.views.LandetorFormEditText

class WrongInvoiceView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs),
    BodyFieldsProvider {

    private lateinit var binding: ChooseActivateEsimBinding
    private val validator: FieldValidator = FieldValidator()

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Each required child is looked up by id. A missing one fails inflation with an exception
        // that names the resource.
        val button = ViewBindings.findChildViewById<Button>(this, R.id.button)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.button))
        val description = ViewBindings.findChildViewById<LandetorFormEditText>(this, R.id.description)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.description)
            )
        val descriptionLayout = ViewBindings.findChildViewById<TextInputLayout>(this, R.id.description_layout)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.description_layout)
            )
        val invoice = ViewBindings.findChildViewById<LandetorFormEditText>(this, R.id.invoice)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.invoice))
        val invoiceLayout = ViewBindings.findChildViewById<TextInputLayout>(this, R.id.invoice_layout)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.invoice_layout)
            )
        binding = ChooseActivateEsimBinding(this, button, description, descriptionLayout, invoice, invoiceLayout, this, 2)

        validator.clear()
        // Both fields go to the same validator, so one callback covers the pair.
        validator.addField(binding.invoice as LandetorFormEditText)
        validator.addField(binding.description as LandetorFormEditText)
        validator.setOnValidationChangedListener { isValid -> (binding.button as Button).isEnabled = isValid }
    }

    /**
     * Returns the layouts in invoice, then description order, which is the same order the fields
     * are registered above.
     */
    override fun getFieldsForBody(): List<View> {
        return listOf(binding.invoiceLayout as TextInputLayout, binding.descriptionLayout as TextInputLayout)
    }

    fun setButtonClickListener(listener: OnClickListener?) {
        (binding.button as Button).setOnClickListener(listener)
    }
}
