/*
 * Wraps an inflated form with three text fields, for device model, IMEI and police registration
 * number, plus a button. After inflation it binds each field and its TextInputLayout, registers
 * the three fields with one FieldValidator, and enables the button only while the validator
 * reports valid. The caller collects the three layouts through getFieldsForBody and sets the click
 * action with setButtonClickListener. Both methods read binding, so they must not run before
 * onFinishInflate.
 */
package se.landetor.app.ui.views.helpcenter

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import bindings.HelpQuestAddressBinding
import com.google.android.material.textfield.TextInputLayout
import forms.FieldValidator
import helpforms.BodyFieldsProvider
import se.landetor.android.R
import se.landetor.app.ui.views.LandetorFormEditText

class StolenPhone705and706View(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs),
    BodyFieldsProvider {

    private lateinit var binding: HelpQuestAddressBinding
    private val validator: FieldValidator = FieldValidator()

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Each of the seven required children is looked up by id. A missing one fails inflation
        // with an exception that names the resource.
        val button = ViewBindings.findChildViewById<Button>(this, R.id.button)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.button))
        val deviceImei = ViewBindings.findChildViewById<LandetorFormEditText>(this, R.id.device_imei)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.device_imei)
            )
        val deviceImeiLayout = ViewBindings.findChildViewById<TextInputLayout>(this, R.id.device_imei_layout)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.device_imei_layout)
            )
        val deviceModel = ViewBindings.findChildViewById<LandetorFormEditText>(this, R.id.device_model)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.device_model)
            )
        val deviceModelLayout = ViewBindings.findChildViewById<TextInputLayout>(this, R.id.device_model_layout)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.device_model_layout)
            )
        val policeRegistrationNumber =
            ViewBindings.findChildViewById<LandetorFormEditText>(this, R.id.police_registration_number)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + resources.getResourceName(R.id.police_registration_number)
                )
        val policeRegistrationNumberLayout =
            ViewBindings.findChildViewById<TextInputLayout>(this, R.id.police_registration_number_layout)
                ?: throw NullPointerException(
                    "Missing required view with ID: " +
                        resources.getResourceName(R.id.police_registration_number_layout)
                )
        // The binding keeps each field and its layout apart. The validator works on the fields,
        // while getFieldsForBody returns the layouts.
        binding = HelpQuestAddressBinding(
            this, button, deviceImei, deviceImeiLayout, deviceModel, deviceModelLayout,
            policeRegistrationNumber, policeRegistrationNumberLayout, this, 1
        )

        //attach validators
        validator.addField(deviceModel)
        // deviceModel is added directly and the other two through binding. All three are the same
        // views that were looked up above.
        validator.addField(binding.deviceImei as LandetorFormEditText)
        validator.addField(binding.policeRegistrationNumber as LandetorFormEditText)
        validator.setOnValidationChangedListener { isValid -> (binding.button as Button).isEnabled = isValid }
    }

    /**
     * Returns the layouts, not the fields, in model, IMEI, police number order.
     */
    override fun getFieldsForBody(): List<View> {
        return listOf(
            binding.deviceModelLayout as TextInputLayout,
            binding.deviceImeiLayout as TextInputLayout,
            binding.policeRegistrationNumberLayout as TextInputLayout
        )
    }
    
    /**
     * Replaces any earlier click listener. Passing null removes it.
     */
    fun setButtonClickListener(listener: OnClickListener?) {
        (binding.button as Button).setOnClickListener(listener)
    }
}
