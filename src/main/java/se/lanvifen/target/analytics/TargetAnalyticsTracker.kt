/*
 * Defines the receiver of TargetFlow events and keeps TargetFlow's declared methods, read once by
 * reflection when the companion initialises.
 */
package se.lanvifen.target.analytics

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings
import java.lang.reflect.Method

interface TargetAnalyticsTracker {

    companion object {
        @SuppressFBWarnings("MS_MUTABLE_ARRAY")
        val TRACKING_METHODS: Array<Method> =
            TargetFlow::class.java.declaredMethods
    }

    fun trackTargetFlow(flow: TargetFlow)
}
