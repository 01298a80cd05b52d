package se.landetor.app.ui.views

import android.content.Context
import android.util.AttributeSet

import com.google.android.material.textfield.MaterialAutoCompleteTextView

/**
 * Declares no members; all behaviour comes from MaterialAutoCompleteTextView.
 */
class LandetorFormAutoCompleteTextView(context: Context, attrs: AttributeSet?) : MaterialAutoCompleteTextView(context, attrs)
