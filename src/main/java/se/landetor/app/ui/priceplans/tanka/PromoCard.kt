package se.landetor.app.ui.priceplans.tanka

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.google.android.material.card.MaterialCardView
import se.landetor.android.R
import kotlin.math.max

/**
 * PromoCard = FrameLayout {
 * <img>
 * <content>
 * <payment button>
 * }
 *
 * Height depends on the content and the payment button, but is at least the minimum height.
 * The image is measured to exactly the resulting size.
 */
class PromoCard @JvmOverloads constructor(context: Context, attrs : AttributeSet?) : MaterialCardView(context, attrs) {

    lateinit var image : View
    lateinit var content : View
    lateinit var button : View

    override fun onFinishInflate() {
        super.onFinishInflate()

        image = requireViewById(R.id.promo_image)
        content = requireViewById(R.id.promo_content)
        button = requireViewById(R.id.promo_button)
    }

    /**
     * Width comes from the content alone. For example, content 300×120 plus a 48 px button with 8
     * px margins gives 184, raised to minimumHeight if smaller.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        content.measure(widthMeasureSpec, heightMeasureSpec)

        val w = content.measuredWidth
        var h = content.measuredHeight
        if (button.visibility != GONE) {

            // If the payment button is visible, we have to add its size and margins
            val buttonSize = View.MeasureSpec.getSize(widthMeasureSpec)
            // A height spec of 0 is UNSPECIFIED, so the button takes its own height; its width is
            // capped at the parent's width size.
            button.measure(
                View.MeasureSpec.makeMeasureSpec(
                    buttonSize,
                    View.MeasureSpec.AT_MOST
                ), 0
            )
            // The button's layout params must carry margins, otherwise this cast throws.
            val params = button.layoutParams as ViewGroup.MarginLayoutParams
            h += button.measuredHeight + params.topMargin + params.bottomMargin
        }

        // Never smaller than the minimum height
        h = max(minimumHeight, h)

        if(image.visibility != GONE) {
            // The image is measured after the final height is known, so it fills the card exactly.
            image.measure(
                View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY))
        }

        setMeasuredDimension(w, h)
    }
}
