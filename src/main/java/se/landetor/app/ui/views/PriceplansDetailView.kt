/*
 * A vertical layout inflated from a layout resource that exposes a description text and a tariff
 * container for callers to fill. setTitle writes into the description view, hiding it when the
 * text is null or empty and showing it otherwise.
 */
package se.landetor.app.ui.views

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import se.landetor.android.R

class PriceplansDetailView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    val descriptionView: TextView
    val tariffLayout: LinearLayout

    init {
        orientation = LinearLayout.VERTICAL

        inflate(context, R.layout.priceplan_detail_view, this)

        descriptionView = requireViewById(R.id.priceplan_description)
        tariffLayout = requireViewById(R.id.priceplan_tariff)
    }

    fun setTitle(text: CharSequence?) {
        val titleView = descriptionView

        if (TextUtils.isEmpty(text)) {
            titleView.visibility = View.GONE
        } else {
            titleView.visibility = View.VISIBLE
        }

        titleView.text = text
    }
}
