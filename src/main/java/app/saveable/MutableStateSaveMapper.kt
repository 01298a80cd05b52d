/*
 * Turns a snapshot-backed mutable value into a SavedValueState that pairs its value, run through
 * the default saver's save function, with its mutation policy. A null value is stored as null, and
 * a non-snapshot state fails the require check.
 */
package app.saveable

import functions.UnaryFunction

import runtime.MutableValue
import runtime.MutationPolicy
import runtime.SavedValueState

import savers.SaverPair

import snapshot.SnapshotState

class MutableStateSaveMapper : UnaryFunction {
    override fun invoke(o: Any?): Any? {
        val state = o as MutableValue
        require(state is SnapshotState)
        val saved = if (state.value != null) {
            val value = state.value!!
            (SaverPair.DEFAULT.save as UnaryFunction).invoke(value)
        } else {
            null
        }
        val policy = state.policy as MutationPolicy
        return SavedValueState(saved, policy)
    }
}
