/*
 * Shows a form with two date fields and a button, and wires them up once inflation finishes.
 * onFinishInflate finds the child views and wraps them in a ChooseActivateEsimBinding. It adds a
 * date range check to the problem-start field, registers both fields with a FieldValidator, and
 * enables the button only while the validator reports valid. Tapping the problem-start field opens
 * a DatePickerDialog whose result comes back through onDateSet into the shared calendar. That
 * calendar is saved and restored through BalanceViewState.
 */
package se.landetor.app.ui.views.helpcenter

import android.app.DatePickerDialog
import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.DatePicker
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.textfield.TextInputLayout
import databinding.ChooseActivateEsimBinding
import forms.BalanceViewState
import forms.BodyFieldsProvider
import se.landetor.android.R
import se.landetor.app.ui.views.LandetorFormEditText
import utils.DateUtils
import utils.FieldValidator
import validation.DateRangeValidator
import java.util.Calendar

class WrongSurfBalanceView : LinearLayout,
    DatePickerDialog.OnDateSetListener,
    BodyFieldsProvider {

    /**
     * Assigned only in onFinishInflate; setButtonClickListener and getFieldsForBody throw if
     * called before inflation finishes.
     */
    lateinit var binding: ChooseActivateEsimBinding

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Each lookup below fails fast with the resource name of the missing ID, so the inflated
        // layout must contain all five views.
        val button = ViewBindings.findChildViewById<Button>(this, R.id.button)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.button)
            )
        val whenProblemBegins =
            ViewBindings.findChildViewById<LandetorFormEditText>(this, R.id.when_problem_begins)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + resources.getResourceName(R.id.when_problem_begins)
                )
        val whenProblemBeginsLayout =
            ViewBindings.findChildViewById<TextInputLayout>(this, R.id.when_problem_begins_layout)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + resources.getResourceName(R.id.when_problem_begins_layout)
                )
        val whenToppedUp =
            ViewBindings.findChildViewById<LandetorFormEditText>(this, R.id.when_topped_up)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + resources.getResourceName(R.id.when_topped_up)
                )
        val whenToppedUpLayout =
            ViewBindings.findChildViewById<TextInputLayout>(this, R.id.when_topped_up_layout)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + resources.getResourceName(R.id.when_topped_up_layout)
                )
        binding = ChooseActivateEsimBinding(
            this, button, whenProblemBegins, whenProblemBeginsLayout,
            whenToppedUp, whenToppedUpLayout, this, 3
        )
        // The validator gets these bounds plus the same pattern that onDateSet writes, so a date
        // chosen in the picker parses with the format being checked.
        val minDate = DateUtils.offsetCalendar(-6)
        val maxDate = DateUtils.today()
        val dateRangeValidator = DateRangeValidator(
            resources.getString(R.string.error_validation_invalid_birthday),
            "yyyy-MM-dd", minDate, maxDate
        )
        binding.whenProblemBegins.validationHelper.validators.add(dateRangeValidator)
        formValidator.addField(binding.whenToppedUp, null)
        // Opens the date picker for the date the problem began
        formValidator.addField(binding.whenProblemBegins) {
            // The dialog is built once, seeded from calendar at that moment, and reused on later
            // taps, so afterwards it shows its own last selection rather than rereading calendar.
            val dialog = datePickerDialog ?: DatePickerDialog(
                context,
                this,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            ).also { datePickerDialog = it }
            dialog.show()
        }
        // The button's enabled state follows whatever validity the validator reports.
        formValidator.callback = { isValid ->
            binding.button.isEnabled = isValid
        }

    }

    /**
     * Initialized during construction, before the inflater calls onFinishInflate, which is why
     * onFinishInflate can use this and calendar even though they are declared below it.
     */
    private val formValidator = FieldValidator()

    private var calendar = Calendar.getInstance()

    var datePickerDialog: DatePickerDialog? = null


    fun setButtonClickListener(listener: OnClickListener) {
        binding.button.setOnClickListener(listener)
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        val balanceViewState = state as? BalanceViewState
        if (balanceViewState == null) {
            super.onRestoreInstanceState(state)
            return
        }
        // Only a BalanceViewState carries the calendar; its superState goes to LinearLayout, and a
        // dialog created after restoring opens on the saved date.
        super.onRestoreInstanceState(balanceViewState.superState)
        calendar = balanceViewState.calendar
    }

    override fun onSaveInstanceState(): Parcelable {
        val state = BalanceViewState(super.onSaveInstanceState())
        state.calendar = calendar
        return state
    }

    override fun getFieldsForBody(): List<View> {
        return listOf(
            binding.whenToppedUpLayout,
            binding.whenProblemBeginsLayout
        )
    }

    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        // clear resets every field, including time of day, so only the picked date remains; month
        // stays zero-based as DatePicker reports it, e.g. month 0 is January.
        calendar.clear()
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        binding.whenProblemBegins.setText(DateUtils.format("yyyy-MM-dd", calendar.time))
    }
}
