/*
 * Binds a callback k and a NextBestAction block into a zero-argument a_2, so invoking it runs the
 * click handler from NextBestActionKt for variant 0 and the close-click handler for any other
 * variant, each given both captured values.
 */
package se.lanvifen.target.presentation.customer.engagement.components;

import nk.a_2;

import nk.k;

public final class NextBestActionFunction implements a_2 {

    public final int variant;
    public final k callback;
    public final Block.NextBestAction action;

    public NextBestActionFunction(k callback, Block.NextBestAction action, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return NextBestActionKt.invokeClickAction$lambda$0(this.callback, this.action);
            default:
                return NextBestActionKt.invokeOnCloseClick$lambda$2(this.callback, this.action);
        }
    }
}
