/*
 * Makes a new reference from scope.a, then either sends it on the channel or stores it as both
 * start and end.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.block

import androidx.compose.runtime.MutableState
import u3.k
import u3.p_2

class BlockHardwareDataViewConstraintLayoutAction(
    private val scope: k,
    private val start: MutableState<p_2?>,
    private val end: MutableState<p_2?>,
    private val channel: el.l<p_2>
) : () -> Unit {
    override fun invoke() {
        val createRef = p_2(scope.a.z_3())
        // Sending needs both start and end to be set; if either is null, end ends up equal to
        // start.
        if (start.value != null && end.value != null) {
            channel.m(createRef)
            return
        }
        start.value = createRef
        end.value = start.value
    }
}
