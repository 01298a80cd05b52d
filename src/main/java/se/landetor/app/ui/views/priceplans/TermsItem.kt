/*
 * Shows terms text with clickable links and keeps a roaming flag that adds ROAMING_STATE to the
 * drawable state, so state-based drawables can restyle the item.
 */
package se.landetor.app.ui.views.priceplans

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import se.landetor.android.R
import se.landetor.app.ui.views.StateAwareLinearLayout
import styles.ViewStyleables
import utils.TermsTransformationMethod

class TermsItem : StateAwareLinearLayout {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private var roaming = false

    /**
     * One extra slot is requested because mergeDrawableStates writes into spare room at the end of
     * the array and needs space for ROAMING_STATE.
     */
    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (getRoaming()) {
            View.mergeDrawableStates(drawableState, ViewStyleables.ROAMING_STATE)
        }
        return drawableState
    }

    fun setText(value: CharSequence) {
        text.text = value
    }

    fun setText(@StringRes value: Int) {
        text.setText(value)
    }

    /**
     * Bound in onFinishInflate; both setText overloads throw if called earlier.
     */
    lateinit var text: TextView

    override fun onFinishInflate() {
        super.onFinishInflate()
        text = findViewById(R.id.priceplans_terms_text)
        text.transformationMethod = TermsTransformationMethod()
        text.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun setRoaming(roaming: Boolean) {
        this.roaming = roaming
        // Makes onCreateDrawableState run again so the new flag shows.
        refreshDrawableState()
    }

    override fun getRoaming(): Boolean {
        return roaming
    }
}
