/*
 * A LinearLayout that displays one MainBucket: a header, a large and a small text line, and an
 * optional progress bar. Construction inflates the layout and looks up five children, throwing if
 * any is missing. It also reads two text appearances from the style and installs a
 * ProgressDrawable on the bar. bind() fills the children and copies the bucket's flags into five
 * fields, which onCreateDrawableState turns into custom drawable states. A repeating ValueAnimator
 * pulses while the bucket is boosted and shows progress; it is paused on detach and restarted on
 * attach.
 */
package se.landetor.app.ui.views.glance

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import styleable.MainBucketStyleable

import binding.HelpQuestSmsErrorBinding

import viewbinder.ViewBinder

import se.landetor.android.R

import progress.ProgressDrawable
import progress.PulseUpdateListener

class MainBucketView(context: Context, attributeSet: AttributeSet?) :
    LinearLayout(context, attributeSet, R.attr.mainBucketStyle) {
    /**
     * Each array holds one custom state attribute, merged in onCreateDrawableState when the
     * matching flag is set.
     */
    companion object {
        val ROAMING_STATE = intArrayOf(R.attr.state_roaming)
        val LOW_STATE = intArrayOf(R.attr.state_low)
        val MUTED_STATE = intArrayOf(R.attr.state_muted)
        val BOOST_STATE = intArrayOf(R.attr.state_boost)
        val SAVED_DATA_STATE = intArrayOf(R.attr.state_saved_data)
    }

    /**
     * These flags are only read by onCreateDrawableState, so changing them has no visible effect
     * until refreshDrawableState runs, as bind does.
     */
    var muted = false
    var boost = false
    var savedData = false
    var roaming = false
    var low = false

    /**
     * Top margin for the text container, applied only when the header and at least one text line
     * are both shown.
     */
    val bucketMargin = resources.getDimensionPixelSize(R.dimen.glance_main_bucket_margin)

    val animator: ValueAnimator
    val progressDrawable: ProgressDrawable
    val binding: HelpQuestSmsErrorBinding
    val regularTextAppearance: Int
    val boldTextAppearance: Int

    init {
        val zMin = context.resources.getDimension(R.dimen.glance_main_bucket_z_min)
        val zMax = context.resources.getDimension(R.dimen.glance_main_bucket_z_max)
        // Animates from zMin to zMax and back, one second each way with REVERSE, repeating until
        // cancelled; each frame is handed to the pulse listener for this view.
        animator = ValueAnimator.ofFloat(zMin, zMax).apply {
            addUpdateListener(PulseUpdateListener(this@MainBucketView))
            duration = 1000
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
        }
        progressDrawable = ProgressDrawable(context)

        // Inflating with this view as root attaches the layout's children directly to it, so the
        // lookups below search inside this view.
        inflate(context, R.layout.layout_main_bucket, this)
        val current: TextView = ViewBinder.findChildViewById(this, R.id.current)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.current))
        val header: TextView = ViewBinder.findChildViewById(this, R.id.header)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.header))
        val progressBar: ProgressBar = ViewBinder.findChildViewById(this, R.id.progress_bar)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.progress_bar))
        val textContainer: LinearLayout = ViewBinder.findChildViewById(this, R.id.text_container)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.text_container))
        val total: TextView = ViewBinder.findChildViewById(this, R.id.total)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(R.id.total))
        binding = HelpQuestSmsErrorBinding(this, current, header, progressBar, textContainer, total, 6)
        context.obtainStyledAttributes(
            attributeSet,
            MainBucketStyleable.MainBucketView,
            R.attr.mainBucketStyle,
            0
        ).run {
            // Index 1 is the regular and index 0 the bold appearance. A default of 0 means the
            // style lacks it and trips the require checks below.
            regularTextAppearance = getResourceId(1, 0)
            boldTextAppearance = getResourceId(0, 0)
            recycle()
        }
        progressBar.progressDrawable = progressDrawable

        // Turning clipping off lets children and their drawables draw into the padding and beyond
        // this view's bounds.
        clipToPadding = false
        clipChildren = false

        // require throws IllegalArgumentException, so a style missing either appearance fails at
        // construction rather than on the first bind.
        require(regularTextAppearance != 0)
        require(boldTextAppearance != 0)
    }

    /**
     * bind(null) hides every child and cancels the pulse, but leaves the five state flags as they
     * were, because bucket?.let is skipped.
     */
    fun bind(bucket: MainBucket?) = with(binding) {
        val header = this.header as TextView
        val current = this.current as TextView
        val total = this.total as TextView
        val textContainer = this.textContainer as LinearLayout
        val progressBar = this.progressBar as ProgressBar

        header.run {
            text = bucket?.header
            visibility = if (bucket?.header == null) GONE else VISIBLE

            // The appearance is only set when a header is shown, choosing bold when headerBold is
            // true.
            if (bucket?.header != null) {
                setTextAppearance(
                    if (bucket.headerBold)
                        boldTextAppearance
                    else regularTextAppearance
                )
            }
        }

        current.run {
            text = bucket?.largeText
            visibility = if (bucket?.largeText != null) VISIBLE else GONE
        }

        total.run {
            // A resource id of 0 removes the end drawable, so a null bucket clears any earlier
            // icon.
            val icon = bucket?.icon ?: 0
            setCompoundDrawablesWithIntrinsicBounds(0, 0, icon, 0)
            text = bucket?.smallText
            visibility = if (bucket?.smallText != null) VISIBLE else GONE
        }

        (textContainer.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // Example: header shown, current GONE and total VISIBLE gives bucketMargin; a GONE
            // header gives 0 whatever the text lines are.
            topMargin =
                if (header.visibility == VISIBLE
                    && (current.visibility == VISIBLE || total.visibility == VISIBLE)
                ) bucketMargin else 0
        }
        // Changing the existing params object in place does not trigger layout by itself, so a new
        // layout pass is requested.
        textContainer.requestLayout()

        bucket?.let {
            roaming = it.roaming
            low = it.isLow
            muted = it.disabled
            boost = it.isBoost
            savedData = it.isSavedData
            // Rebuilds the drawable state so the new flags reach the background and children.
            refreshDrawableState()
        }

        progressBar.visibility = if (bucket?.progress != null) VISIBLE else GONE
        // Without a progress value the bar keeps its old value, but it is hidden.
        bucket?.progress?.let { progressBar.progress = it }

        // The pulse runs only for a boosted bucket with progress and when ProgressDrawable is
        // enabled. Otherwise the drawable's level is reset and redrawn before the animator is
        // cancelled.
        if (boost && bucket?.progress != null && ProgressDrawable.enabled) {
            animator.start()
        } else {
            progressDrawable.level = 0f
            progressDrawable.invalidateSelf()
            animator.cancel()
        }

        // Makes bind return Unit rather than the value of the if expression.
        Unit
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Only a pause from onDetachedFromWindow is undone here; start() replays from the
        // beginning, and a cancelled animator stays stopped.
        if (animator.isPaused) animator.start()
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Five extra slots are reserved for the five custom states that may be merged below, so
        // this count must match the number of flags.
        val drawableState = super.onCreateDrawableState(extraSpace + 5)
        if (roaming) View.mergeDrawableStates(drawableState, ROAMING_STATE)
        if (low) View.mergeDrawableStates(drawableState, LOW_STATE)
        if (muted) View.mergeDrawableStates(drawableState, MUTED_STATE)
        if (boost) View.mergeDrawableStates(drawableState, BOOST_STATE)
        if (savedData) View.mergeDrawableStates(drawableState, SAVED_DATA_STATE)
        return drawableState
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Pausing rather than cancelling lets onAttachedToWindow tell that the pulse was running
        // and restart it.
        animator.pause()
    }

    /**
     * Gives callers direct access to the small text view, the binding's total.
     */
    fun getSmallTextView(): TextView = binding.total as TextView
}
