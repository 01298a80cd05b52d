/*
 * Wraps one of two DeliveryAddressScreenKt calls as a one-argument function that also receives the
 * stored state.
 */
package se.lanvifen.target.presentation.simcard.order.address;

import nk.Function1;

import o0.r0_2;

import x1.h_2;

import y1.b_2;

// Referenced classes of package se.lanvifen.target.presentation.simcard.order.address:
//            DeliveryAddressScreenKt, DeliveryAddressScreenKt$DeliveryAddressView$1$1

public final class DeliveryAddressViewLambda
    implements Function1
{

    public final h_2 state;
    public final int kind;

    @Override
    public final Object invoke(Object p1) {
        // kind 0 casts the argument to b_2 and calls applyTo. Every other kind casts it to r0_2
        // and calls onKeyboardAction, so an argument of the wrong type throws ClassCastException.
        switch(kind) {
            case 0:
                return DeliveryAddressScreenKt$DeliveryAddressView$1$1.applyTo(state, (b_2)p1);
            default:
                return DeliveryAddressScreenKt.onKeyboardAction(state, (r0_2)p1);
        }
    }

    public DeliveryAddressViewLambda(h_2 $receiver,
            int kind)
    {
        this.kind = kind;
        state = $receiver;
    }
}
