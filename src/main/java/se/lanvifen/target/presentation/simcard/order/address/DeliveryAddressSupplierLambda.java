/*
 * Wraps one of three DeliveryAddressScreenKt click handlers as a no-argument function, and each
 * handler gets the stored state and view model.
 */
package se.lanvifen.target.presentation.simcard.order.address;

import nk.Function0;

import x1.h_2;

// Referenced classes of package se.lanvifen.target.presentation.simcard.order.address:
//            DeliveryAddressScreenKt, IDeliveryAddressViewModel

public final class DeliveryAddressSupplierLambda
    implements Function0
{

    public final h_2 state;
    public final IDeliveryAddressViewModel model;
    public final int kind;

    @Override
    public final Object invoke() {
        // kind 0 calls updateButtonClicked, 1 calls removeButtonClicked, and any other value calls
        // changeButtonClicked. The handler's result is returned unchanged.
        switch(kind) {
            case 0:
                return DeliveryAddressScreenKt.updateButtonClicked(state, model);
            case 1:
                return DeliveryAddressScreenKt.removeButtonClicked(state, model);
            default:
                return DeliveryAddressScreenKt.changeButtonClicked(state, model);
        }
    }

    public DeliveryAddressSupplierLambda(h_2 $receiver,
            IDeliveryAddressViewModel viewmodel, int kind)
    {
        this.kind = kind;
        state = $receiver;
        model = viewmodel;
    }
}
