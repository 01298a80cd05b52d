/*
 * A LinearLayout whose first child, taken when inflation finishes, becomes the header TextView;
 * setHeader writes a string resource into it. headerView is only assigned in onFinishInflate, so
 * calling setHeader before that, or on a layout whose first child is not a TextView, throws.
 */
package se.landetor.app.ui.products.details.broadband

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

class BroadbandBenefitView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    lateinit var headerView: TextView

    val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    val benefitViews = ArrayList<View>()

    override fun onFinishInflate() {
        super.onFinishInflate()
        /**
         * The header always should be the first child
         */
        headerView = getChildAt(0) as TextView
    }

    fun setHeader(headerRes: Int) {
        headerView.setText(headerRes)
    }
}
