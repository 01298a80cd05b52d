/*
 * A LinearLayout of GlanceBucketView children. addBucket gives each bucket a weight of 1, and
 * removeAllViews saves the removed bucket views so that obtainBucket can hand them out again
 * before inflating new ones.
 */
package se.landetor.app.ui.views.glance

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import se.landetor.android.R

/**
 * Layout for placing GlanceBuckets, recycling removed bucket views.
 */
class GlanceBucketLayout(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    @JvmField
    val recycledBuckets: MutableList<GlanceBucketView> = mutableListOf()

    init {
        // ViewGroup skips drawing by default, and this turns drawing back on for the layout.
        setWillNotDraw(false)
    }

    @JvmField
    var inflaterContext: Context = context

    /**
     * Adds a new bucket to the layout with equal weight as the other buckets.
     */
    fun addBucket(bucketView: GlanceBucketView) {
        // With equal weights of 1, the buckets share the leftover space evenly; for example, three
        // buckets get a third each.
        bucketView.layoutParams = generateDefaultLayoutParams()
                .apply { weight = 1.0f }
        addView(bucketView)
    }

    fun obtainBucket(): GlanceBucketView =
        if (recycledBuckets.isNotEmpty())
            recycledBuckets.removeAt(0)
        else
            LayoutInflater.from(inflaterContext).inflate(R.layout.glance_status_meter, this, false) as GlanceBucketView

    override fun removeAllViews() {
        (0 until childCount).map(this::getChildAt)
                .mapNotNull { it as? GlanceBucketView }
                .forEach(recycledBuckets::add)
        super.removeAllViews()
    }

    @SuppressWarnings("SpellCheckingInspection")
    enum class Tag(val analyticsName: String) {
        Core("Saldo Cell Tap"),
        Invoice("Invoice Cell Tap"),
        Data("Data Cell Tap"),
        DataRoaming("Roaming Data Cell Tap"),
        Boost("Boost Cell Tap"),
        CallBalance("Calls Cell Tap"),
        Call100Balance("Calls 100 Cell Tap"),
        Call1000Balance("Calls 1000 Cell Tap")
    }
}
