/*
 * Routes a three-argument invoke to either the main box content or its overlay. It passes the
 * captured view model first, then the three call arguments after casting them.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.block;

import app.functions.y_2;

import g1.l;

import nk.o_2;

// Shared scoped content lambda; switching_field selects which composable body runs.
public final class BlockHardwareContentLambda2 implements o_2 {
    public final int switching_field;
    public final IBlockHardwareViewModel model;

    public BlockHardwareContentLambda2(IBlockHardwareViewModel iBlockHardwareViewModel, int i) {
        this.switching_field = i;
        this.model = iBlockHardwareViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // All three casts run before the switch, so a wrong argument type fails the same way
        // whatever the selector is.
        int i = this.switching_field;
        y_2 BoxWithConstraints = (y_2) obj;
        l composer = (l) obj2;
        int iIntValue = ((Integer) obj3).intValue();
        switch (i) {
            case 0:
                return BlockHardwareScreenKt.boxContent(this.model, BoxWithConstraints, composer, iIntValue);
            default:
                return BlockHardwareScreenKt.boxOverlayContent(this.model, BoxWithConstraints, composer, iIntValue);
        }
    }
}
