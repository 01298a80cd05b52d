/*
 * Content lambda for a composer: it may take the skip path, and otherwise it writes the tracker
 * state.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.block

import g1.q_2
import androidx.compose.runtime.MutableState
import r2.v1_2
import u3.k
import u3.p_2

class BlockHardwareDataViewConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    compositionSource: v1_2,
    private val scope: k,
    private val channel: el.l<p_2>,
    private val start: MutableState<p_2?>,
    private val end: MutableState<p_2?>,
    private val viewState: IBlockHardwareViewModel.ViewState,
    private val viewModel: IBlockHardwareViewModel
) : (g1.l, Int) -> Unit {
    // Never assigned from the constructor argument.
    var compositionSource: v1_2? = null

    override fun invoke(composer: g1.l, i2: Int) {
        // Skipping is considered only when the low two bits equal 2: i2 = 6 gives 6 and 3 = 2,
        // while i2 = 7 gives 3 and never skips.
        if ((i2 and 3) == 2) {
            val composerImpl = composer as q_2
            // When D() is true, U() runs and the method returns before the tracker is written.
            if (composerImpl.D()) {
                composerImpl.U()
                return
            }
        }
        contentTracker.value = Unit
        throw NullPointerException()
    }
}
