/*
 * Turns vertical nested-scroll deltas into changes of the owner's state offset and fraction.
 * Pre-scroll claims only upward deltas before the child sees them, post-scroll applies what is
 * left over afterwards, and post-fling adds settleTopBar's velocity to the default result.
 */
package app.compose.bridge

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

/**
 * Nested scroll connection that drives the [OverscrollOwner]'s offset.
 */
class OverscrollConnection(
    @JvmField val owner: OverscrollOwner,
) : NestedScrollConnection {

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        val state = owner.state
        // Downward deltas and a disabled owner pass through untouched, so the child scrolls first.
        if (!owner.enabled() || available.y > 0f) return Offset.Zero
        val startOffset = state.offset.h()
        state.setOffset(state.offset.h() + available.y)
        // If setOffset left the offset unchanged, nothing is claimed.
        return if (startOffset != state.offset.h()) available.copy(x = 0f) else Offset.Zero
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        val state = owner.state
        if (!owner.enabled()) return Offset.Zero
        state.fraction.i(state.fraction.h() + consumed.y)
        if (available.y < 0 || consumed.y < 0) {
            val startOffset = state.offset.h()
            state.setOffset(state.offset.h() + consumed.y)
            // Returns the change actually applied: with offset -10 and consumed.y -6, a move to
            // -16 reports y = -6.
            return Offset(x = 0f, y = state.offset.h() - startOffset)
        }
        if (available.y > 0) {
            val startOffset = state.offset.h()
            state.setOffset(state.offset.h() + available.y)
            return Offset(x = 0f, y = state.offset.h() - startOffset)
        }
        return Offset.Zero
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        val state = owner.state
        if (available.y > 0f) {
            // The fraction is reset before settling when the fling still heads downward.
            state.fraction.i(0f)
        }
        val superConsumed = super.onPostFling(consumed, available)
        return superConsumed + settleTopBar(state, available.y, owner.flingAnimationSpec, owner.snapAnimationSpec)
    }
}
