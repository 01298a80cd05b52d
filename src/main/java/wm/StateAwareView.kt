package wm

import ll.StateAwareViewState

/**
 * A view of the older app that shows its state through drawable states: enabled, and roaming
 * (RoamingState). setState applies both from one state object.
 */
interface StateAwareView {
    var enabled_: Boolean
    var roaming: Boolean

    fun setState(state: StateAwareViewState)
}
