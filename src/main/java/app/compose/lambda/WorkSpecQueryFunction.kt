/*
 * Acts as a one-argument function whose behavior is picked by kind. Most kinds pass limit and the
 * argument to a semantics helper or an engagement glance DAO call. Kind 2 runs a SQL query over
 * the workspec table and maps each row to a c8.q_2, and kind 3 repeats a call on a j0.b0_2 between
 * paired o9.d_2 calls. Any other kind throws. Every branch reads limit, as a count, a bound
 * parameter, a base value or an index in a message, and both fields are fixed at construction.
 */
package app.compose.lambda

import se.lanvifen.target.presentation.components.applyBottomBarSemantics
import se.lanvifen.target.presentation.components.applyListItemSemantics
import se.lanvifen.target.presentation.invoices.list.invoiceRowSemantics
import se.lanvifen.target.presentation.login.multifactor_authentication.picker_step.applyOptionIndexSemantics
import se.lanvifen.target.presentation.refill.select_number.refillSelectNumberSemantics
import se.lanvifen.target.presentation.simcard.activate_esim.common.semanticsCardIndex
import se.lanvifen.target.presentation.simcard.activate_esim.common.semanticsListIndex
import se.lanvifen.target.widget.engagement.data.local.entities.EngagementGlanceWidgetDao_Impl

/**
 * invoke reads kind on every call to choose a branch, so one instance always takes the same
 * branch.
 */
class WorkSpecQueryFunction(@JvmField val limit: Int, @JvmField val kind: Int) : nk.k {

    /**
     * The state argument is not stored; this constructor only fixes kind to 3, so instances built
     * here always take the repeat branch.
     */
    constructor(state: i0.x_2, limit: Int) : this(limit, 3)

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Kinds 0, 1, 4, 5, 6, 7 and 10 cast the argument to z2.z_2, so passing any other type
            // throws ClassCastException before the helper runs.
            0 -> semanticsCardIndex(limit, p1 as z2.z_2)
            1 -> semanticsListIndex(limit, p1 as z2.z_2)
            2 -> {
                // The LIMIT subquery caps the result at limit minus the number of workspec rows
                // that already have a schedule_requested_at, have no content URI triggers and have
                // a state outside 2, 3 and 5, and it never goes below zero. With limit 20 and 15
                // such rows, at most 5 rows with state 0 and schedule_requested_at -1 come back,
                // oldest last_enqueue_time first; with 25 such rows, none come back.
                val stmt = (p1 as k7.a_2).p0(
                    "SELECT * FROM workspec WHERE state=0 AND schedule_requested_at=-1 ORDER BY last_enqueue_time LIMIT " +
                        "(SELECT MAX(?-COUNT(*), 0) FROM workspec WHERE schedule_requested_at<>-1 AND LENGTH(content_uri_triggers)=0 AND state NOT IN (2, 3, 5))",
                )
                // Declared outside try so it can be returned after the finally; it is only
                // assigned inside try, and any throw there skips the return.
                val list: ArrayList<c8.q_2>
                try {
                    // Binds limit to the single ? placeholder, at index 1, before any row is read.
                    stmt.c(1, limit.toLong())
                    // Each name is resolved once before the loop, and the results are passed as
                    // the column argument to getLong, getBlob, isNull and T for every row.
                    val columnId = j2.c_2.B(stmt, "id")
                    val columnState = j2.c_2.B(stmt, "state")
                    val columnWorkerClassName = j2.c_2.B(stmt, "worker_class_name")
                    val columnInputMergerClassName =
                        j2.c_2.B(stmt, "input_merger_class_name")
                    val columnInput = j2.c_2.B(stmt, "input")
                    val columnOutput = j2.c_2.B(stmt, "output")
                    val columnInitialDelay =
                        j2.c_2.B(stmt, "initial_delay")
                    val columnIntervalDuration =
                        j2.c_2.B(stmt, "interval_duration")
                    val columnFlexDuration =
                        j2.c_2.B(stmt, "flex_duration")
                    val columnRunAttemptCount =
                        j2.c_2.B(stmt, "run_attempt_count")
                    val columnBackoffPolicy =
                        j2.c_2.B(stmt, "backoff_policy")
                    val columnBackoffDelayDuration =
                        j2.c_2.B(stmt, "backoff_delay_duration")
                    val columnLastEnqueueTime =
                        j2.c_2.B(stmt, "last_enqueue_time")
                    val columnMinimumRetentionDuration =
                        j2.c_2.B(stmt, "minimum_retention_duration")
                    val columnScheduleRequestedAt =
                        j2.c_2.B(stmt, "schedule_requested_at")
                    val columnRunInForeground =
                        j2.c_2.B(stmt, "run_in_foreground")
                    val columnOutOfQuotaPolicy =
                        j2.c_2.B(stmt, "out_of_quota_policy")
                    val columnPeriodCount =
                        j2.c_2.B(stmt, "period_count")
                    val columnGeneration =
                        j2.c_2.B(stmt, "generation")
                    val columnNextScheduleTimeOverride =
                        j2.c_2.B(stmt, "next_schedule_time_override")
                    val columnNextScheduleTimeOverrideGeneration =
                        j2.c_2.B(stmt, "next_schedule_time_override_generation")
                    val columnStopReason =
                        j2.c_2.B(stmt, "stop_reason")
                    val columnTraceTag =
                        j2.c_2.B(stmt, "trace_tag")
                    val columnBackoffOnSystemInterruptions =
                        j2.c_2.B(stmt, "backoff_on_system_interruptions")
                    val columnRequiredNetworkType =
                        j2.c_2.B(stmt, "required_network_type")
                    val columnRequiredNetworkRequest =
                        j2.c_2.B(stmt, "required_network_request")
                    val columnRequiresCharging =
                        j2.c_2.B(stmt, "requires_charging")
                    val columnRequiresDeviceIdle =
                        j2.c_2.B(stmt, "requires_device_idle")
                    val columnRequiresBatteryNotLow =
                        j2.c_2.B(stmt, "requires_battery_not_low")
                    val columnRequiresStorageNotLow =
                        j2.c_2.B(stmt, "requires_storage_not_low")
                    val columnTriggerContentUpdateDelay =
                        j2.c_2.B(stmt, "trigger_content_update_delay")
                    val columnTriggerMaxContentDelay =
                        j2.c_2.B(stmt, "trigger_max_content_delay")
                    val columnContentUriTriggers =
                        j2.c_2.B(stmt, "content_uri_triggers")
                    list = ArrayList()
                    // One c8.q_2 is added per pass while stmt.j0() returns true. Integer flag
                    // columns map to true for any nonzero value. trace_tag stays null when its
                    // column is null, and backoff_on_system_interruptions becomes null, true for a
                    // nonzero value or false for 0.
                    while (stmt.j0()) {
                        list.add(
                            c8.q_2(
                                stmt.T(columnId),
                                androidx.room.p0_2.E(stmt.getLong(columnState).toInt()),
                                stmt.T(columnWorkerClassName),
                                stmt.T(columnInputMergerClassName),
                                qk.a_2.t(stmt.getBlob(columnInput)),
                                qk.a_2.t(stmt.getBlob(columnOutput)),
                                stmt.getLong(columnInitialDelay),
                                stmt.getLong(columnIntervalDuration),
                                stmt.getLong(columnFlexDuration),
                                u7.f_2(
                                    androidx.room.p0_2.T(stmt.getBlob(
                                        columnRequiredNetworkRequest
                                    )),
                                    androidx.room.p0_2.C(stmt.getLong(
                                        columnRequiredNetworkType
                                    ).toInt()),
                                    stmt.getLong(columnRequiresCharging).toInt() != 0,
                                    stmt.getLong(columnRequiresDeviceIdle)
                                        .toInt() != 0,
                                    stmt.getLong(columnRequiresBatteryNotLow).toInt() != 0,
                                    stmt.getLong(columnRequiresStorageNotLow).toInt() != 0,
                                    stmt.getLong(
                                        columnTriggerContentUpdateDelay
                                    ),
                                    stmt.getLong(
                                        columnTriggerMaxContentDelay
                                    ),
                                    androidx.room.p0_2.j(stmt.getBlob(
                                        columnContentUriTriggers
                                    ))
                                ),
                                stmt.getLong(columnRunAttemptCount).toInt(),
                                androidx.room.p0_2.B(stmt.getLong(
                                    columnBackoffPolicy
                                ).toInt()),
                                stmt.getLong(columnBackoffDelayDuration),
                                stmt.getLong(columnLastEnqueueTime),
                                stmt.getLong(columnMinimumRetentionDuration),
                                stmt.getLong(columnScheduleRequestedAt),
                                stmt.getLong(columnRunInForeground).toInt() != 0,
                                androidx.room.p0_2.D(stmt.getLong(
                                    columnOutOfQuotaPolicy
                                ).toInt()),
                                stmt.getLong(columnPeriodCount).toInt(),
                                stmt.getLong(columnGeneration).toInt(),
                                stmt.getLong(columnNextScheduleTimeOverride),
                                stmt.getLong(
                                    columnNextScheduleTimeOverrideGeneration
                                ).toInt(),
                                stmt.getLong(columnStopReason).toInt(),
                                if (stmt.isNull(columnTraceTag)) null else stmt.T(
                                    columnTraceTag
                                ),
                                (if (stmt.isNull(
                                        columnBackoffOnSystemInterruptions
                                    )
                                ) null else stmt.getLong(columnBackoffOnSystemInterruptions).toInt())?.let { it != 0 },
                            )
                        )
                    }
                } finally {
                    // Runs whether the loop finishes or throws, so the statement is closed on both
                    // paths.
                    stmt.close()
                }
                // Empty when the LIMIT works out to zero or when no row matches.
                list
            }
            3 -> {
                // The cast comes first, so a wrong argument type throws before the paired o9.d_2
                // calls begin.
                val state = p1 as j0.b0_2
                val snapshot = o9.d_2.h()
                val prevObserver = snapshot?.e()
                val nonObservable = o9.d_2.i(snapshot)
                try {
                    // Runs state.a times, or 2 times when that value is -1, calling state.a with
                    // consecutive values starting at limit. With limit 5 and a count of 3 the
                    // calls get 5, 6 and 7; a count of -1 gives 5 and 6. A count of 0, or any
                    // negative count other than -1, makes no calls.
                    repeat(state.a.takeIf { it != -1 } ?: 2) {
                        state.a(limit + it)
                    }
                } finally {
                    // Always called with the three values captured before the loop, even if a call
                    // inside it throws; the branch itself yields Unit.
                    o9.d_2.k(snapshot, nonObservable, prevObserver)
                }
            }
            4 -> applyBottomBarSemantics(limit, p1 as z2.z_2)
            5 -> applyListItemSemantics(limit, p1 as z2.z_2)
            6 -> invoiceRowSemantics(limit, p1 as z2.z_2)
            7 -> refillSelectNumberSemantics(limit, p1 as z2.z_2)
            // Kinds 8 and 9 cast the argument to k7.a_2, the same type the query branch uses, and
            // pass limit through unchanged.
            8 -> EngagementGlanceWidgetDao_Impl.loadEngagementGlance(limit, p1 as k7.a_2)
            9 -> EngagementGlanceWidgetDao_Impl.countEngagementGlance(limit, p1 as k7.a_2)
            10 -> applyOptionIndexSemantics(limit, p1 as z2.z_2)
            else -> {
                // The cast runs first, so a non-Int argument throws ClassCastException; otherwise
                // every unmatched kind throws IndexOutOfBoundsException naming limit as the index.
                p1 as Int
                throw IndexOutOfBoundsException("Collection doesn't contain element at index $limit.")
            }
        }
    }
}
