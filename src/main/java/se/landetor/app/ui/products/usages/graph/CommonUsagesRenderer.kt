/*
 * Configures the usages line chart of a CommonUsagesFragment each time the owning fragment reaches
 * ON_START, so the observer must be added to that fragment's lifecycle. setUpGraph sets up the
 * left axis, formats X labels as dates in the view model's locale, installs custom axis, data and
 * marker renderers, and turns off scaling, pinch zoom, double-tap zoom and tap highlighting. The
 * observer also registers itself as the chart's gesture listener, which it can do because it
 * implements c_2. Every start builds new renderers and a new marker.
 */
package se.landetor.app.ui.products.usages.graph

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import charts.CeilDecimalValueFormatter
import charts.CommonUsagesMarkerView
import charts.UsagesRenderer
import charts.XAxisRender
import charts.XAxisValueFormatter
import charts.YAxisRender
import j0.d_2
import j3.c_2
import java.text.SimpleDateFormat
import l3.g_2
import se.landetor.android.R
import usages.CommonUsagesFragment

/**
 * Lifecycle observer that sets up the usages chart
 */
open class CommonUsagesRenderer(val view: CommonUsagesFragment) :
    LifecycleObserver, c_2 {

    /**
     * Read from the fragment's binding on each access rather than stored, so it follows whatever
     * binding the fragment currently holds.
     */
    val chart: CommonUsagesLineChartView
        get() = view.binding.chart

    /**
     * Sets up the chart on the onStart event
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun setUpGraph(owner: LifecycleOwner) {
        // The owner is cast to Fragment, so registering this observer with any other
        // LifecycleOwner throws ClassCastException.
        val context: Context = (owner as Fragment).x0()

        val localeProvider = view.viewModel.localeProvider

        chart.setAutoScaleMinMaxEnabled(true)
        chart.setOnChartGestureListener(this)

        chart.axisLeft.q = false
        chart.axisLeft.e = d_2.a(context, R.color.text_color_secondary)
        chart.axisLeft.B = 10f
        chart.axisLeft.u = true
        chart.axisLeft.x = 0f
        // Depends on the x just set, so it must stay after that assignment; with x at 0 it equals
        // abs(w), for example a w of 12 gives 12.
        chart.axisLeft.y = Math.abs(chart.axisLeft.w - chart.axisLeft.x)
        chart.axisLeft.d = g_2.c(14f)
        chart.axisLeft.n = AXIS_LEFT_LABEL_COUNT
        chart.axisLeft.o = true
        chart.axisLeft.f = CeilDecimalValueFormatter()
        chart.axisRight.a = false

        // The pattern shows the abbreviated month name and the day of month, using the locale
        // supplied by the view model's locale provider.
        chart.xAxis.f = XAxisValueFormatter(SimpleDateFormat("MMM d", localeProvider.locale))
        chart.xAxis.A = 2
        chart.xAxis.p = false
        chart.xAxis.e = d_2.a(context, R.color.text_color_secondary)

        chart.setXAxisRenderer(XAxisRender(chart, context, chart.viewPortHandler, chart.xAxis, chart.f(1)))
        chart.setRendererLeftYAxis(YAxisRender(chart.viewPortHandler, chart.axisLeft, chart.f(1)))

        chart.xAxis.d = g_2.c(14f)

        chart.legend.a = false
        chart.description.a = false
        chart.setScaleEnabled(false)
        chart.setPinchZoom(false)
        chart.setDoubleTapToZoomEnabled(false)
        chart.setHighlightPerTapEnabled(false)
        // Replaces the chart's data renderer with UsagesRenderer, which shares the chart's
        // animator and view port handler.
        chart.setRenderer(UsagesRenderer(context, chart, chart.animator, chart.viewPortHandler))

        // The marker must be bound to the chart before it is assigned, so that it can draw
        // relative to that chart.
        val marker = CommonUsagesMarkerView(context)
        marker.setChartView(chart)
        chart.marker = marker

        val gridColor = d_2.a(context, R.color.divider_color)
        chart.xAxis.i = gridColor
        chart.xAxis.j = g_2.c(2f)
        chart.axisLeft.g = gridColor
        chart.axisLeft.h = g_2.c(1f)
    }

    companion object {

        /**
         * Number of labels on the left Y axis
         */
        private const val AXIS_LEFT_LABEL_COUNT = 3
    }
}
