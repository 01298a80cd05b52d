/*
 * Adapts a single one-argument invoke into one of three static handlers, chosen by the int fixed
 * at construction. The captured object and the call argument are cast to the types that handler
 * expects.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.block;

import o0.r0_2;

import u3.d_2;
import u3.e_2;

import x1.h_2;

import y1.b_2;

// Shared one-argument lambda; switching_field selects the handler and how $this is cast.
public final class BlockDataFunction implements nk.k {
    public final int switching_field;
    public final Object $this;

    public BlockDataFunction(Object obj, int i) {
        this.switching_field = i;
        this.$this = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.switching_field) {
            case 0:
                return BlockHardwareScreenKt$BlockHardwareDataView$1$1.handlePointerEvent((h_2) this.$this, (b_2) obj);
            case 1:
                return BlockHardwareScreenKt.keyboardActionHandler((h_2) this.$this, (r0_2) obj);
            // Any selector other than 0 or 1 lands here, and $this must then be an e_2 rather than
            // an h_2, or the cast throws ClassCastException.
            default:
                return BlockHardwareScreenKt.constrainInputSheet((e_2) this.$this, (d_2) obj);
        }
    }
}
