/*
 * Packs many unrelated single-argument callbacks into one class: the integer kind picks a branch
 * in invoke, which casts the two captured values and the call argument to the types that branch
 * expects. Kinds 0 and 1 hand off to static helpers on EngagementWidgetDao_Impl, 2 to 4 to event
 * handling or list building, 5 to a main-screen effect, and the rest register entries, launch work
 * or close a resource. Each kind must be paired with values of the matching types, since a
 * mismatch fails at a cast.
 */
package se.lanvifen.target.widget.engagement.data.local.entities

import a1.j_2
import android.content.Context
import android.content.Intent
import app.main.MainViewModel
import app.main.ScreenStopEffect
import app.main.updateAboutAppShortcut
import cl.q1_2
import el.t_2
import el.u_2
import app.functions.h2_2
import g1.q2_2
import lazylist.s_2
import k6.g_2
import k7.a_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import se.lanvifen.target.presentation.base.events.BaseEvent
import se.lanvifen.target.presentation.invoices.list.IInvoiceListViewModel
import se.lanvifen.target.presentation.invoices.purchase_history.purchaseHistoryItems
import se.lanvifen.target.widget.engagement.presentation.configuration.ConfigurationActivity
import se.lanvifen.target.widget.engagement.presentation.configuration.IConfigurationViewModel
import se.lanvifen.target.widget.engagement.presentation.configuration.configurationListItems
import y.c0_2
import y.e0_2
import y.j1_2
import y.m1_2
import y.o1_2
import y.p1_2

/**
 * Single-argument callback whose behaviour is chosen by [kind]; [first] and [second]
 * hold the values captured by the selected callback.
 */
class WidgetLambda(
    val first: Any?,
    val kind: Int,
    val second: Any?
) : (Any?) -> Any? {

    /**
     * Builds a kind 1 callback. The list goes in first and the DAO in second, the reverse of the
     * parameter order, which is the layout branch 1 reads back.
     */
    constructor(dao: EngagementWidgetDao_Impl, list: List<*>) : this(list, 1, dao)

    /**
     * These casts are unchecked, so a wrong pairing of kind and values is only caught when invoke
     * runs.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> return EngagementWidgetDao_Impl.executeWithKey(first as String, second as EngagementWidgetDao_Impl, p1 as a_2)
            1 -> return EngagementWidgetDao_Impl.executeWithList(second as EngagementWidgetDao_Impl, first as List<*>, p1 as a_2)
            2 -> return ConfigurationActivity.handleEvent(first as ConfigurationActivity, second as Intent, p1 as BaseEvent)
            3 -> return configurationListItems(first as List<*>, second as IConfigurationViewModel, p1 as s_2)
            4 -> return purchaseHistoryItems(first as q2_2, second as IInvoiceListViewModel, p1 as s_2)
            5 -> {
                val context = first as Context
                val viewModel = second as MainViewModel
                val scope = p1 as g_2
                // The shortcut is refreshed from the view model's current state before the effect
                // object is created for the scope.
                updateAboutAppShortcut(context, viewModel.shortcutState())
                return ScreenStopEffect(scope, context, viewModel)
            }
            6 -> {
                val holder = first as e0_2
                val item = second as c0_2
                holder.a.b(item)
                holder.b.value = true
                return h2_2(holder, 8, item)
            }
            7 -> {
                val scope = first as CoroutineScope
                val state = second as p1_2
                // UNDISPATCHED runs the block on the calling thread until its first suspension, so
                // it has already started when o1_2 is returned.
                scope.launch(start = CoroutineStart.UNDISPATCHED, block = j_2(state, null) as suspend CoroutineScope.() -> Unit)
                return o1_2()
            }
            8 -> {
                val state = first as p1_2
                val other = second as p1_2
                // other is added to state's j list before the returned value is built.
                state.j.add(other)
                return h2_2(state, 9, other)
            }
            9 -> {
                val state = first as p1_2
                val entry = second as j1_2
                return h2_2(state, 10, entry)
            }
            10 -> {
                val state = first as p1_2
                val listener = second as m1_2
                state.i.add(listener)
                return h2_2(state, 11, listener)
            }
            11 -> {
                val job: Job = first as q1_2
                val flow = second as u_2
                val value = p1 as y7.c_2
                // The job is cancelled before the value reaches the flow.
                job.cancel(null)
                (flow as t_2).m(value)
                return Unit
            }
            else -> {
                // Every kind outside 0 to 11 ends up here, so an unknown kind is read as an
                // action, an optional close condition and a closeable.
                val action = first as Function0<*>
                val shouldClose = second as Function0<*>?
                val closeable = p1 as r0.g_2
                // action runs first, so anything it changes is visible to shouldClose.
                action.invoke()
                // Closes unless a condition is given and it returns false.
                if (if (shouldClose != null) shouldClose.invoke() as Boolean else true) {
                    closeable.close()
                }
                return Unit
            }
        }
    }
}
