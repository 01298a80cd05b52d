/*
 * Draws a scroll track beside a RecyclerView, with a handle sized to the visible fraction of the
 * list and a bubble that shows a letter. Scrolling the list sets scrollProgress, and onLayout
 * turns it into the handle position. While a drag in the touch strip is running, the finger sets
 * scrollProgress instead and the list jumps to the matching item. setRecyclerView must run before
 * any touch.
 */
package se.landetor.app.ui.country_list_group.country_list

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import countries.CountryListsAdapter

import se.landetor.android.R

class FastScroller @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs) {

    /**
     * Set only by setRecyclerView, which must run before touches reach onTouchEvent.
     */
    private lateinit var recyclerView: RecyclerView
    /**
     * Found by id in onFinishInflate.
     */
    private lateinit var handle: View
    private lateinit var bubble: TextView

    private val linePaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.black_16)
        strokeWidth = context.resources.getDimension(R.dimen.combo_countries_handle_line_width)
    }

    /**
     * Width of the right-hand strip that takes touches and holds the handle.
     */
    private val touchAreaWidth = context.resources.getDimensionPixelSize(R.dimen.combo_countries_handle_touch_area)
    private val bubbleTopPadding = context.resources.getDimensionPixelSize(R.dimen.combo_countries_bubble_top_padding)
    private val handleLinePadding = context.resources.getDimension(R.dimen.combo_countries_handle_line_padding)

    /**
     * While true, list scrolls leave the handle alone and touches outside the strip are still
     * handled.
     */
    private var dragging: Boolean = false
    /**
     * Extent over range; it stays 0.0, so the handle has zero height, until setRecyclerView runs.
     */
    private var scrollRatio: Double = 0.0
    private var scrollProgress: Double = 0.0

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            fun recyclerViewHasMoreThanOnePage() =
                recyclerView.computeVerticalScrollRange() >
                recyclerView.computeVerticalScrollExtent()

            // Skipped when the whole list fits on screen, which also keeps range minus extent
            // above zero in the division below.
            if (recyclerViewHasMoreThanOnePage() && !dragging) {
                val rvOffset = recyclerView.computeVerticalScrollOffset().toDouble()
                val rvScrollRange = recyclerView.computeVerticalScrollRange().toDouble()
                val rvScrollExtent = recyclerView.computeVerticalScrollExtent().toDouble()

                // Offset 500, range 3000 and extent 1000 give 500 / 2000 = 0.25.
                scrollProgress = rvOffset / (rvScrollRange - rvScrollExtent)

                requestLayout()
            }
        }
    }

    /**
     * Returns the handle's top, given the handle height. With track 600, padding 10, handle 200
     * and progress 0.9, raw is 550 and the bottom is 750. The check value 740 exceeds 600, so the
     * top is clamped to 600 - 200 + 10 = 410.
     */
    private fun computeHandleY(trackHeight: Int): Int {
        val rawHandleY = (getTrackHeight() * scrollProgress + getHandleLinePadding()).toInt()
        val handleY = rawHandleY + trackHeight

        // yScrollValueBuy is greater than the track height when the handle would pass the end of the track
        val yScrollValueBuy = handleY - getHandleLinePadding()

        return if (yScrollValueBuy > getTrackHeight()) { // if last item
            (getTrackHeight() - trackHeight + getHandleLinePadding()).toInt()
        } else {
            rawHandleY
        }
    }

    /**
     * Aims the bubble's bottom at the handle's centre, clamped so that its top stays at least
     * bubbleTopPadding down and its bottom stays within the view.
     */
    private fun computeBubbleY(trackHeight: Int, handleY: Int): Int {

        val desiredBubbleYIfRtlScript = handleY + trackHeight / 2
        val minBubbleY = bubbleTopPadding + bubble.measuredHeight
        val maxBubbleY = height

        return desiredBubbleYIfRtlScript.coerceIn(minBubbleY, maxBubbleY)
    }

    private fun updateHandle() {
        scrollRatio = recyclerView.computeVerticalScrollExtent().toDouble() /
            recyclerView.computeVerticalScrollRange().toDouble()
        // Extent 1000 over range 3000 on a 600 px track gives a 200 px handle.
        val handleHeight = (scrollRatio * getTrackHeight()).toInt()
        if (handle.height != handleHeight) {
            handle.bottom = handle.top + handleHeight
        }
    }

    /**
     * Drawn before the children so the handle and bubble cover it; the line runs down the centre
     * of the touch strip.
     */
    override fun dispatchDraw(canvas: Canvas) {
        canvas.drawLine(
            /* startX = */ width.toFloat() - touchAreaWidth / 2f,
            /* startY = */ getHandleLinePadding(),
            /* stopX = */ width.toFloat() - touchAreaWidth / 2f,
            /* stopY = */ height - getHandleLineBottomPadding(),
            /* paint = */ linePaint
        )
        super.dispatchDraw(canvas)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        handle = findViewById(R.id.handle)
        bubble = findViewById(R.id.bubble)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val handleHeight = (scrollRatio * getTrackHeight()).toInt()
        val handleY = computeHandleY(handleHeight)

        val handleWidth = handle.measuredWidth
        val handleRight = width - handleWidth
        // Centres the handle in the strip: width 300, strip 48 and handle 8 give left 272 and
        // right 280.
        handle.layout(
            /* l = */ handleRight - (touchAreaWidth - handleWidth) / 2,
            /* t = */ handleY,
            /* r = */ handleRight - (touchAreaWidth - handleWidth) / 2 + handleWidth,
            /* b = */ handleY + handleHeight
        )

        val bubbleY = computeBubbleY(handleHeight, handleY)
        // The bubble ends where the touch strip begins.
        val bubbleRight = width - touchAreaWidth
        bubble.layout(
            /* l = */ bubbleRight - bubble.measuredWidth,
            /* t = */ bubbleY - bubble.measuredHeight,
            /* r = */ bubbleRight,
            /* b = */ bubbleY
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // super has already measured the bubble, so the width becomes bubble plus strip; the
        // height is kept.
        setMeasuredDimension(bubble.measuredWidth + touchAreaWidth, measuredHeight)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Touches left of the strip are refused unless a drag is already running.
        if (event.x < width - touchAreaWidth && !dragging) {
            return false
        } else {
            if (event.action == MotionEvent.ACTION_DOWN) {
                bubble.visibility = View.VISIBLE
                dragging = true
            } else if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                bubble.visibility = View.INVISIBLE
                dragging = false
                return true
            }

            val handleHalfHeight = handle.height / 2
            val verticalScrollableAmount = getTrackHeight() - (2 * handleHalfHeight)
            // Track 600, handle 200, padding 10 and y 310 give (310 - 100 - 10) / 400 = 0.5.
            val proportion = (event.y - handleHalfHeight - getHandleLinePadding()).toDouble() / verticalScrollableAmount

            val clampedProportion = if (proportion < 0) 0.0
            else if (proportion > 1) 1.0
            else proportion

            scrollProgress = clampedProportion
            requestLayout()

            // With 101 items, 0.5 gives position 50; the bubble reads the name of the item before
            // it, floored at 0.
            val pos = clampedProportion * (recyclerView.adapter!!.itemCount - 1)
            val adapter = recyclerView.adapter as CountryListsAdapter

            val clickedPos = Math.max(pos.toInt() - 1, 0)
            val list = adapter.items

            val cutList = list.getOrNull(clickedPos)

            val firstCharOfFirstListItem = cutList?.name?.get(0)
            bubble.text = firstCharOfFirstListItem.toString()

            (recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(pos.toInt(), 0)
            return true
        }
    }

    fun setRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        updateHandle()
        recyclerView.addOnScrollListener(scrollListener)
    }

    private fun getHandleLineBottomPadding() = paddingBottom.toFloat() + handleLinePadding

    /**
     * Top inset of the track: the view padding plus the line padding.
     */
    private fun getHandleLinePadding() = paddingTop.toFloat() + handleLinePadding

    fun getTrackHeight(): Float =
        measuredHeight.toFloat() - getHandleLinePadding() - getHandleLineBottomPadding()
}
