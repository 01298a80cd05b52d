/*
 * Builds a top-up problem form whose date-and-time field is filled by pickers rather than typed.
 * After inflation it binds the children, loads the two autocomplete lists, gives the read-only
 * date field a tap ripple, adds a date range rule, and ties the button to a FieldValidator.
 * onDateSet writes the date into the shared calendar and opens the time picker. onTimeSet
 * completes the calendar and writes it as text. That calendar is the only extra saved state, and
 * the field text is rebuilt from it on restore.
 */
package se.landetor.app.ui.views.helpcenter

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.RippleDrawable
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.DatePicker
import android.widget.LinearLayout
import android.widget.TimePicker
import androidx.core.view.ViewCompat
import androidx.viewbinding.ViewBindings
import bindings.CantTopUpBinding
import com.google.android.material.color.MaterialColors
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.textfield.TextInputLayout
import forms.DateUtils
import forms.FieldValidator
import helpforms.BodyFieldsProvider
import helpforms.FormSavedState
import helpforms.FormTouchListener
import java.lang.reflect.InvocationTargetException
import java.util.Calendar
import rules.DateRangeValidator
import se.landetor.android.R
import se.landetor.app.ui.views.LandetorFormAutoCompleteTextView
import se.landetor.app.ui.views.LandetorFormEditText
import validation.ValidatorHolder

class CantTopUpView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs),
    BodyFieldsProvider, DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {

    private lateinit var binding: CantTopUpBinding

    private val validator: FieldValidator = FieldValidator()
    private var datePicker: DatePickerDialog? = null
    /**
     * Created on the first date pick and reused after that, so its initial hour and minute come
     * from calendar at that first pick only.
     */
    private var timePicker: TimePickerDialog? = null
    /**
     * Shared by both picker callbacks and by state saving. It starts at the current time.
     */
    private var calendar = Calendar.getInstance()

    override fun onFinishInflate() {
        super.onFinishInflate()
        val button = ViewBindings.findChildViewById<Button>(this, R.id.button)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.button))
        val howPaidAutocomplete =
            ViewBindings.findChildViewById<LandetorFormAutoCompleteTextView>(this, R.id.how_paid_autocomplete)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + resources.getResourceName(R.id.how_paid_autocomplete)
                )
        val q1 = ViewBindings.findChildViewById<TextInputLayout>(this, R.id.q1)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.q1))
        val q2 = ViewBindings.findChildViewById<TextInputLayout>(this, R.id.q2)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.q2))
        val whenEditText = ViewBindings.findChildViewById<LandetorFormEditText>(this, R.id.whenEditText)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.whenEditText)
            )
        val whenLayout = ViewBindings.findChildViewById<TextInputLayout>(this, R.id.when_layout)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.when_layout)
            )
        val whereAutocomplete =
            ViewBindings.findChildViewById<LandetorFormAutoCompleteTextView>(this, R.id.where_autocomplete)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + resources.getResourceName(R.id.where_autocomplete)
                )
        val whichPriceplan = ViewBindings.findChildViewById<LandetorFormEditText>(this, R.id.which_priceplan)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.which_priceplan)
            )
        val whichPriceplanLayout = ViewBindings.findChildViewById<TextInputLayout>(this, R.id.which_priceplan_layout)
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.which_priceplan_layout)
            )
        binding = CantTopUpBinding(
            this, button, this, howPaidAutocomplete, q1, q2, whenEditText, whenLayout,
            whereAutocomplete, whichPriceplan, whichPriceplanLayout
        )

        // The where and how-paid fields take their dropdown choices from string-array resources.
        val defaultOptionsArray = resources.getStringArray(R.array.top_up_where)
        val adapter = ArrayAdapter(context, R.layout.support_simple_spinner_dropdown_item, defaultOptionsArray)

        whereAutocomplete.setAdapter(adapter)

        val defaultOptionsArray2 = resources.getStringArray(R.array.paid_how)
        val adapter2 = ArrayAdapter(context, R.layout.support_simple_spinner_dropdown_item, defaultOptionsArray2)

        (binding.howPaidAutocomplete as LandetorFormAutoCompleteTextView).setAdapter(adapter2)

        // A local extension that replaces the field's background with a pressed ripple shaped like
        // this layout's box.
        fun TextInputLayout.setTapBackground(editText: LandetorFormEditText) {

            // A field with a key listener accepts typing and keeps its default background. Only a
            // field whose key listener is null gets the ripple.
            if (editText.keyListener != null) return  // only non-editable fields

            // The box drawable comes from a non-public TextInputLayout method called through
            // reflection. Each of the three reflection failures is rethrown as a RuntimeException,
            // which aborts onFinishInflate.
            val boxBackgroundDrawable: MaterialShapeDrawable = try {
                TextInputLayout::class.java.getDeclaredMethod("getBoxBackground").apply { isAccessible = true }
                    .invoke(this) as MaterialShapeDrawable
            } catch (e: IllegalAccessException) {
                throw RuntimeException("Can't call getBoxBackground", e)
            } catch (e: InvocationTargetException) {
                throw RuntimeException("Can't call getBoxBackground", e)
            } catch (e: NoSuchMethodException) {
                throw RuntimeException("Can't call getBoxBackground", e)
            }

            val rippleColor = MaterialColors.getColor(editText, R.attr.colorControlHighlight)

            // Only filled and outline boxes are handled. For any other box mode the background is
            // left unchanged.
            when (boxBackgroundMode) {
                TextInputLayout.BOX_BACKGROUND_FILLED -> {
                    // In filled mode the box drawable is both the ripple content and the mask. The
                    // pressed color is the ripple color blended with the box color at 0.1 alpha,
                    // and the resting color is the plain box color.
                    ViewCompat.setBackground(
                        editText,
                        RippleDrawable(
                            ColorStateList(
                                arrayOf(
                                    intArrayOf(android.R.attr.state_pressed),
                                    intArrayOf()
                                ),
                                intArrayOf(
                                    MaterialColors.layer(
                                        rippleColor,
                                        this.boxBackgroundColor,
                                        0.1f
                                    ),
                                    this.boxBackgroundColor
                                )
                            ),
                            boxBackgroundDrawable,
                            boxBackgroundDrawable
                        )
                    )
                }

                TextInputLayout.BOX_BACKGROUND_OUTLINE -> {
                    val uselessColor = MaterialColors.getColor(editText, R.attr.colorSurface)

                    // In outline mode a copy of the box shape is transparent at rest and uses the
                    // blended color while pressed, and it is tinted with the colorSurface value.
                    val tmp: MaterialShapeDrawable = MaterialShapeDrawable(
                        boxBackgroundDrawable.shapeAppearanceModel
                    )

                    val tmp3 = MaterialColors.layer(
                        rippleColor,
                        uselessColor,
                        0.1f
                    )

                    tmp.fillColor = ColorStateList(
                        arrayOf(
                            intArrayOf(android.R.attr.state_pressed),
                            intArrayOf()
                        ),
                        intArrayOf(
                            tmp3,
                            Color.TRANSPARENT
                        )
                    )
                    tmp.setTint(uselessColor)

                    // A second copy of the box shape, tinted white, is the ripple mask, so the
                    // ripple is clipped to the box outline.
                    val tmp2: MaterialShapeDrawable = MaterialShapeDrawable(
                        boxBackgroundDrawable.shapeAppearanceModel
                    )
                    val boxBackgroundMode = Color.WHITE
                    tmp2.setTint(boxBackgroundMode)

                    val boxBackgroundColor = RippleDrawable(
                        ColorStateList(
                            arrayOf(
                                intArrayOf(android.R.attr.state_pressed),
                                intArrayOf()
                            ),
                            intArrayOf(
                                tmp3,
                                uselessColor
                            )
                        ),
                        tmp,
                        tmp2
                    )

                    // The original box drawable is layered above the ripple, so the outline is
                    // drawn on top of the press effect.
                    ViewCompat.setBackground(
                        editText,
                        LayerDrawable(arrayOf<Drawable>(boxBackgroundColor, boxBackgroundDrawable))
                    )
                }
            }
        }
        // Setup tap background
        with(binding.whenLayout as TextInputLayout) {
            // Only the when field gets the tap background, because it is the field that
            // updateWhenText fills.
            setTapBackground(binding.whenEditText)
        }
        // Limit the accepted date range
        val errorIncorrectDateFormat = resources.getString(R.string.error_validation_invalid_birthday)
        // The accepted range runs from DateUtils.calendarOffset(-3) up to the time of inflation.
        val minDate = DateUtils.calendarOffset(-3)
        val maxDate = DateUtils.currentCalendar()
        // The pattern must match the one updateWhenText writes. The rule is appended to the
        // field's own rules list, not to this view's validator.
        val dateRangeValidator = DateRangeValidator(errorIncorrectDateFormat, "yyyy-MM-dd HH:mm", minDate, maxDate)
        ((binding.whenEditText.validationHolder as ValidatorHolder).validator.rules as MutableList<Any>)
            .add(dateRangeValidator)
        // validate fields
        validator.addFieldWithRule(binding.howPaidAutocomplete as LandetorFormAutoCompleteTextView, null)
        validator.addFieldWithRule(binding.whereAutocomplete as LandetorFormAutoCompleteTextView, null)
        validator.addFieldWithRule(binding.whichPriceplan as LandetorFormEditText, null)
        // All four fields are registered with a null extra rule. The when field still carries the
        // range rule added above.
        validator.addFieldWithRule(binding.whenEditText, null)

        val listener = FormTouchListener(this)

        binding.whenEditText.setOnTouchListener(listener)

        validator.setOnValidationChangedListener { isValid -> binding.button.isEnabled = isValid }
    }

    /**
     * q1 and q2 are not registered with the validator. They appear only in this list.
     */
    override fun getFieldsForBody(): List<View> {
        return listOf(
            binding.q1 as TextInputLayout,
            binding.whereAutocomplete as LandetorFormAutoCompleteTextView,
            binding.q2 as TextInputLayout,
            binding.howPaidAutocomplete as LandetorFormAutoCompleteTextView,
            binding.whichPriceplanLayout as TextInputLayout,
            binding.whenLayout as TextInputLayout
        )
    }

    /**
     * DatePicker gives a zero-based month, which matches Calendar.MONTH, so it is stored
     * unchanged. Hour and minute keep their old values until onTimeSet.
     */
    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        calendar[Calendar.YEAR] = year
        calendar[Calendar.MONTH] = month
        calendar[Calendar.DAY_OF_MONTH] = dayOfMonth
        // The time picker uses this view as its listener. Its 24-hour mode follows the device
        // setting.
        if (timePicker == null) {
            val isTwentyFourHour = android.text.format.DateFormat.is24HourFormat(context)
            timePicker = TimePickerDialog(
                context,
                this,
                calendar[Calendar.HOUR_OF_DAY],
                calendar[Calendar.MINUTE],
                isTwentyFourHour
            )
        }
        timePicker!!.show()
    }

    /**
     * Only this callback rewrites the text. Cancelling the time picker leaves the new date in
     * calendar but the field text unchanged.
     */
    override fun onTimeSet(view: TimePicker, hourOfDay: Int, minute: Int) {
        calendar[Calendar.HOUR_OF_DAY] = hourOfDay
        calendar[Calendar.MINUTE] = minute
        updateWhenText()
    }

    /**
     * Formats calendar as yyyy-MM-dd HH:mm. For example, hour 14 and minute 5 end in 14:05.
     */
    private fun updateWhenText() {
        val s = DateUtils.format("yyyy-MM-dd HH:mm", calendar.time)
        binding.whenEditText.setText(s)
    }

    fun setButtonClickListener(listener: OnClickListener?) {
        binding.button.setOnClickListener(listener)
    }

    /**
     * Only calendar is saved. The field text is rebuilt from it on restore. Nothing extra is
     * saved while the when field is still empty.
     */
    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        if (binding.whenEditText.text.isNullOrEmpty()) return superState
        val savedState = FormSavedState(superState)
        savedState.calendar = calendar
        return savedState
    }

    /**
     * A FormSavedState exists only when the when field had text, so any other state goes straight
     * to the parent.
     */
    override fun onRestoreInstanceState(state: Parcelable) {
        if (state is FormSavedState) {
            super.onRestoreInstanceState(state.superState)
            calendar = state.calendar
            // Rebuilds the field text from the restored calendar, so the text matches the saved
            // date and time.
            updateWhenText()
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    internal companion object {
        const val DEFAULT_STATE = 0
    }
}
