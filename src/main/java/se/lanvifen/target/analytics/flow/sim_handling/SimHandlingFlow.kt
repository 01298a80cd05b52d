package se.lanvifen.target.analytics.flow.sim_handling

import se.lanvifen.target.analytics.core.Flow

/**
 * SimHandlingFlow
 *
 * This flow context should be used as context when the user is in the SIM
 * handling flow.
 */
internal class SimHandlingFlow private constructor() : Flow() {
    companion object {
        /**
         * The constructor is private, so instances can only be created through this factory.
         */
        fun createOrderOpen(): SimHandlingFlow {
            return SimHandlingFlow()
        }
    }
}
