/*
 * Wraps one of three DeliveryAddressScreenKt functions as a two-argument function object. The view
 * state, view model and an int are fixed at construction, and a Composer and an int $changed value
 * are taken at call time.
 */
package se.lanvifen.target.presentation.simcard.order.address;

import g1.Composer;

import nk.Function2;

// Referenced classes of package se.lanvifen.target.presentation.simcard.order.address:
//            DeliveryAddressScreenKt, IDeliveryAddressViewModel

public final class DeliveryAddressContentLambda
    implements Function2
{

    public final IDeliveryAddressViewModel.ViewState state;
    public final IDeliveryAddressViewModel model;
    public final int changedFlags;
    public final int kind;

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer)p1;
        int $changed = (Integer)p2;
        // kind picks the target: 0 calls DeliveryAddressContent, 1 calls DeliveryAddressView, and
        // every other value, negatives included, falls to ButtonView. p2 must be a non-null
        // Integer, or the unboxing cast throws.
        switch(kind) {
            case 0:
                return DeliveryAddressScreenKt.DeliveryAddressContent(state, model, changedFlags, composer, $changed);
            case 1:
                return DeliveryAddressScreenKt.DeliveryAddressView(state, model, changedFlags, composer, $changed);
            default:
                return DeliveryAddressScreenKt.ButtonView(state, model, changedFlags, composer, $changed);
        }
    }

    public DeliveryAddressContentLambda(IDeliveryAddressViewModel.ViewState $receiver,
            IDeliveryAddressViewModel viewmodel, int i, int kind)
    {
        this.kind = kind;
        state = $receiver;
        model = viewmodel;
        changedFlags = i;
    }
}
