/*
 * Builds a help-quest date form whose single text field holds a date formatted as yyyy-MM-dd.
 * onFinishInflate finds the save button, date field and layout, adds a DateRangeValidator to the
 * field's own validators and registers the field with a FieldValidator through a
 * DateFieldListener. The picked date lives in selectedDate, which onDateSet writes,
 * onSaveInstanceState saves and onRestoreInstanceState reads back, each rewriting the field text
 * from it. Members reading binding expect onFinishInflate to have run, otherwise the !! throws
 * NullPointerException.
 */
package se.landetor.app.ui.views.help_quest

import android.app.DatePickerDialog
import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.DatePicker
import android.widget.LinearLayout
import datefield.DateFieldListener
import datefield.DateSavedState
import com.google.android.material.textfield.TextInputLayout
import forms.BodyFieldsProvider
import databinding.HelpQuestFieldBinding
import formfields.ValidatorSet
import utils.DateUtils
import utils.FieldValidator
import validation.DateRangeValidator
import viewutils.ViewFinder
import se.landetor.android.R
import se.landetor.app.ui.views.LandetorFormEditText
import java.util.Calendar

class HelpQuestDateView(
    context: Context?,
    attrs: AttributeSet?
) : LinearLayout(context, attrs),
    BodyFieldsProvider, DatePickerDialog.OnDateSetListener{
    private var binding: HelpQuestFieldBinding? = null

    /**
     * In this binding the layout sits in fourthView, so that slot, not thirdView, is returned.
     */
    override fun getFieldsForBody(): List<View> {
        return listOf(binding!!.fourthView as TextInputLayout)
    }

    private val validator = FieldValidator()

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Each required child is looked up in turn; the first one missing is reported below.
        var missingId = R.id.button_save
        val buttonSave = ViewFinder.findChild(this, R.id.button_save) as Button?
        if (buttonSave != null) {
            missingId = R.id.since_date_field
            val sinceDateField = ViewFinder.findChild(this, R.id.since_date_field) as LandetorFormEditText?
            if (sinceDateField != null) {
                missingId = R.id.since_date_layout
                val sinceDateLayout = ViewFinder.findChild(this, R.id.since_date_layout) as TextInputLayout?
                if (sinceDateLayout != null) {
                    // secondView is the view itself, thirdView the date field and fourthView its
                    // layout; later code in this class depends on that slot order.
                    binding = HelpQuestFieldBinding(
                        rootView = this,
                        buttonSave = buttonSave,
                        secondView = this,
                        thirdView = sinceDateField,
                        fourthView = sinceDateLayout,
                        variant = 5
                    )

                    val message = resources.getString(R.string.error_validation_invalid_birthday)
                    // The accepted range runs from the DateUtils.addYears(-6) result up to today,
                    // checked with the same yyyy-MM-dd pattern onDateSet writes.
                    val minDate = DateUtils.addYears(-6)
                    val maxDate = DateUtils.today()
                    val rangeValidator = DateRangeValidator(message, "yyyy-MM-dd", minDate, maxDate)
                    ((sinceDateField.validatorSet as ValidatorSet).composite.validators as MutableList<Any?>).add(rangeValidator)

                    val dateField = binding!!.thirdView as LandetorFormEditText
                    val listener = DateFieldListener(this, 0)
                    validator.addField(dateField, listener)
                    validator.onValidate = { }
                    return
                }
            }
        }
        val resourceName = resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    fun setButtonClickListener(clickListener: OnClickListener?) {
        (binding!!.buttonSave as Button).setOnClickListener(clickListener)
    }

    private var datePickerDialog: DatePickerDialog? = null
    /**
     * Starts at the current moment; onDateSet overwrites only year, month and day, so the time of
     * day stays from creation.
     */
    private var selectedDate = Calendar.getInstance()

    /**
     * DatePicker months are zero-based, as is Calendar.MONTH, so month is stored unchanged: index
     * 2 stays 2 and is formatted as 03.
     */
    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        selectedDate[Calendar.YEAR] = year
        selectedDate[Calendar.MONTH] = month
        selectedDate[Calendar.DAY_OF_MONTH] = dayOfMonth
        (binding!!.thirdView as LandetorFormEditText).setText(DateUtils.format("yyyy-MM-dd", selectedDate.time))
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // A plain superclass state arrives when the field was empty at save time, so it is passed
        // through without touching selectedDate.
        if (state !is DateSavedState) {
            super.onRestoreInstanceState(state)
            return
        }
        super.onRestoreInstanceState(state.superState)
        selectedDate = state.selectedDate
        (binding!!.thirdView as LandetorFormEditText).setText(DateUtils.format("yyyy-MM-dd", selectedDate.time))
    }

    /**
     * The superclass state is wrapped so that the picked date survives recreation alongside the
     * normal view state. Nothing extra is saved while the date field is still empty.
     */
    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        if ((binding!!.thirdView as LandetorFormEditText).text.isNullOrEmpty()) return superState
        // The wrapper carries superState so onRestoreInstanceState can hand it back to the
        // superclass before reading the date.
        val dateSavedState = DateSavedState(superState)
        dateSavedState.selectedDate = selectedDate
        return dateSavedState
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
