/*
 * An open subclass of c_2 that only passes on its context and attributes.
 */
package se.landetor.app.ui.products.usages.graph

import android.content.Context
import android.util.AttributeSet
import c3.c_2

open class CommonUsagesLineChartView(context: Context, attrs: AttributeSet?) : c_2(context, attrs)
