/*
 * A FrameLayout that replaces whatever it shows with the view for a new action. setAction first
 * runs exit animations on every current child, then disposes the previous subscription. If an
 * action is given, it builds a single for it and subscribes. The subscription is kept in
 * actionSubscription so that the next setAction call can dispose it before starting new work. The
 * companion helpers start animations on a view: startSpring animates one property, and slideInView
 * places a view at the holder's bottom edge and posts its entry.
 */
package se.landetor.app.ui.views.actions

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.activity.b_2
import be.ActionSubscription
import bi.AppComponent
import ce.ActionSingleSource
import d1.e_2
import d1.g_2
import d1.h_2
import he.MappedSingle
import ji.ActionHandlers
import ki.ActionCallback
import m.ActionHolderListener
import okhttp3.Headers
import p9.f_2
import pl.ActionFunction
import se.landetor.android.R
import sd.ActionSingle
import th.RxUtils
import um.ActionMapper
import java.util.Arrays
import java.util.LinkedList
import wi.ApiClient
import wi.ApiClientImpl
import xm.Action
import xm.AnimationEndListener
import xm.LocalAction
import zd.ErrorConsumer

class ActionHolder(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    @JvmField
    val defaultPadding: Int = context.resources.getDimensionPixelSize(R.dimen.new_default_padding)
    @JvmField
    var actionSubscription: ActionSubscription? = null
    @JvmField
    val pendingActions: LinkedList<Action> = LinkedList()

    fun setAction(action: Action?) {
        var index = 0
        val count = childCount
        while (index < count) {
            val child = getChildAt(index)

            if (child != null) {
                val runnable = ActionHolderListener(child, 24, this)

                if (child.getTag(R.id.animation_out) == null) {
                    val translationAnimation = child.startSpring(g_2.n)
                    val scaleAnimation = child.startSpring(g_2.o)
                    val translationYAnimation = child.startSpring(g_2.s)

                    val listener = AnimationEndListener(child, runnable)
                    val endListeners = translationYAnimation.i
                    // The listener is added only when it is not already in the end-listener list
                    // i, so the runnable is never registered twice.
                    if (!endListeners.contains(listener)) {
                        endListeners.add(listener)
                    }

                    child.setTag(
                        R.id.animation_out, Arrays.asList(
                            translationAnimation,
                            scaleAnimation,
                            translationYAnimation
                        )
                    )
                }
            }
            index++
        }

        // This runs even when action is null, so setAction(null) still animates the children out
        // and drops the previous subscription before returning.
        RxUtils.dispose(actionSubscription)

        if (action != null) {
            // Any Action that is not a LocalAction fails here with a ClassCastException.
            val nextAction = action as LocalAction
            val single: ActionSingle
            // With no url, the action is built from the context and wrapped at once; otherwise it
            // is fetched through the ApiClient provided by AppComponent and mapped back through
            // ActionMapper.
            if (nextAction.url == null) {
                single = ActionSingle.just(nextAction.build(context))
            } else {
                val appComponent = f_2.S(context) as AppComponent
                val apiClient: ApiClient = appComponent.apiClientProvider.get() as ApiClientImpl
                val url = nextAction.url!!
                // The raw url is passed along with ApiClient.buildRequestUrl of that url with both
                // extra arguments null, and an empty set of headers.
                val request = apiClient.fetch(url, ApiClient.buildRequestUrl(url, null, null), Headers.Builder().build())
                val mapped = MappedSingle(request, ActionFunction(24), 1)
                val source = RxUtils.onAssembly(ActionSingleSource(mapped, ActionFunction(25), null, 3))
                single = MappedSingle(source, ActionMapper(nextAction, 1, context), 1)
            }
            val callback = ActionCallback(this, 19, action)
            val errorHandler: ErrorConsumer = ActionHandlers.defaultErrorHandler
            val subscription = ActionSubscription(callback, 0, errorHandler)
            single.subscribe(subscription)
            // The subscription is stored only after subscribe has returned.
            actionSubscription = subscription
        }
    }

    companion object {
        @JvmField
        val INITIAL_OFFSET = 0

        @JvmStatic
        fun slideInView(view: View, holder: ActionHolder) {
            // The start value and translationY are both set to the holder height, so the view sits
            // exactly at the holder's bottom edge before the first frame is posted.
            val slide = g_2(view, g_2.m)
            slide.b = holder.height.toFloat()
            slide.c = true
            view.translationY = holder.height.toFloat()

            val stiffness = 100.0f
            val dampingRatio = 0.75f

            val spring = h_2()
            spring.b = dampingRatio
            spring.c = false
            // spring.a receives the square root of the stiffness, which is 10 for a stiffness of
            // 100; b receives the ratio 0.75.
            spring.a = java.lang.Math.sqrt(stiffness.toDouble())
            spring.c = false
            slide.k = spring
            view.postOnAnimation(b_2(slide, 23))
        }

        @JvmStatic
        fun View.startSpring(property: e_2): g_2 {
            // Each call fixes b at 1.0 and sets a to the square root of 20, about 4.47, then calls
            // b() on the new object before returning it.
            return g_2(this, property).apply {
                b = 1.0f
                c = true
                k = h_2().apply {
                    b = 1.0f
                    c = false
                    a = Math.sqrt(20.0)
                    c = false
                }
                b()
            }
        }
    }
}
