/*
 * Builds a help-quest address form from its inflated children. onFinishInflate finds the address,
 * zip and city fields and layouts plus the save button, stores them in a binding and registers the
 * three text fields with a FieldValidator. The binding is lateinit, so getFieldsForBody and
 * setButtonClickListener must only run after inflation finishes, or Kotlin throws
 * UninitializedPropertyAccessException. Callers supply the save behaviour through
 * setButtonClickListener; the view attaches none itself.
 */
package se.landetor.app.ui.views.help_quest

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import com.google.android.material.textfield.TextInputLayout
import forms.BodyFieldsProvider
import databinding.HelpQuestAddressBinding
import utils.FieldValidator
import viewutils.ViewFinder
import se.landetor.android.R
import se.landetor.app.ui.views.LandetorFormEditText

class HelpQuestAdressView(
    context: Context?,
    attrs: AttributeSet?
) : RelativeLayout(context, attrs),
    BodyFieldsProvider {
    private lateinit var binding: HelpQuestAddressBinding

    /**
     * Returns the three input layouts, not the edit texts, in address, zip, city order; the save
     * button is left out.
     */
    override fun getFieldsForBody(): List<View> {
        return listOf(binding.addressLayout as TextInputLayout, binding.zipLayout as TextInputLayout, binding.cityLayout as TextInputLayout)
    }

    private val validator = FieldValidator()

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Each required child is looked up in turn; the first one missing is reported below.
        var missingId = R.id.address_field
        // The nullable cast turns a missing child into null, but a child with this ID of another
        // type throws ClassCastException instead of the missing-view message.
        val addressField = ViewFinder.findChild(this, R.id.address_field) as LandetorFormEditText?
        if (addressField != null) {
            missingId = R.id.address_layout
            val addressLayout = ViewFinder.findChild(this, R.id.address_layout) as TextInputLayout?
            if (addressLayout != null) {
                missingId = R.id.button_save
                val buttonSave = ViewFinder.findChild(this, R.id.button_save) as Button?
                if (buttonSave != null) {
                    missingId = R.id.city_field
                    val cityField = ViewFinder.findChild(this, R.id.city_field) as LandetorFormEditText?
                    if (cityField != null) {
                        missingId = R.id.city_layout
                        val cityLayout = ViewFinder.findChild(this, R.id.city_layout) as TextInputLayout?
                        if (cityLayout != null) {
                            missingId = R.id.zip_field
                            val zipField = ViewFinder.findChild(this, R.id.zip_field) as LandetorFormEditText?
                            if (zipField != null) {
                                missingId = R.id.zip_layout
                                val zipLayout = ViewFinder.findChild(this, R.id.zip_layout) as TextInputLayout?
                                if (zipLayout != null) {
                                    // Reached only when all seven lookups succeeded; the view
                                    // itself fills both rootView and contentLayout.
                                    binding = HelpQuestAddressBinding(
                                        rootView = this,
                                        addressField = addressField,
                                        addressLayout = addressLayout,
                                        contentLayout = this,
                                        buttonSave = buttonSave,
                                        cityField = cityField,
                                        cityLayout = cityLayout,
                                        zipField = zipField,
                                        zipLayout = zipLayout,
                                        variant = 3
                                    )

                                    // Fields are registered in the same address, zip, city order
                                    // that getFieldsForBody reports.
                                    validator.addField(addressField)
                                    validator.addField(binding.zipField as LandetorFormEditText)
                                    validator.addField(binding.cityField as LandetorFormEditText)
                                    validator.onValidate = { }
                                    return
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a lookup returned null, since the success path returns early;
        // missingId then holds the failed ID and getResourceName turns it into a readable name for
        // the exception.
        val resourceName = resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Replaces any earlier listener on the save button; passing null clears it.
     */
    fun setButtonClickListener(clickListener: OnClickListener?) {
        (binding.buttonSave as Button).setOnClickListener(clickListener)
    }
}
