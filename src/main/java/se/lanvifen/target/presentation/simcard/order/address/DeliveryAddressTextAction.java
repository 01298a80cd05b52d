/*
 * Routes a text value to one of six DeliveryAddressScreenKt field handlers, passing the stored
 * view model along with the argument cast to String.
 */
package se.lanvifen.target.presentation.simcard.order.address;

import nk.Function1;

// Referenced classes of package se.lanvifen.target.presentation.simcard.order.address:
//            DeliveryAddressScreenKt, IDeliveryAddressViewModel

public final class DeliveryAddressTextAction
    implements Function1
{

    public final IDeliveryAddressViewModel model;
    public final int kind;

    @Override
    public final Object invoke(Object p1) {
        // kind maps 0 to postalCodeChanged, 1 to cityChanged, 2 to firstNameChanged, 3 to
        // lastNameChanged, 4 to coStreetChanged and any other value to addressChanged. A
        // non-String argument throws ClassCastException, while null passes the cast.
        switch(kind) {
            case 0:
                return DeliveryAddressScreenKt.postalCodeChanged(model, (String) p1);
            case 1:
                return DeliveryAddressScreenKt.cityChanged(model, (String) p1);
            case 2:
                return DeliveryAddressScreenKt.firstNameChanged(model, (String) p1);
            case 3:
                return DeliveryAddressScreenKt.lastNameChanged(model, (String) p1);
            case 4:
                return DeliveryAddressScreenKt.coStreetChanged(model, (String) p1);
            default:
                return DeliveryAddressScreenKt.addressChanged(model, (String) p1);
        }
    }

    public DeliveryAddressTextAction(IDeliveryAddressViewModel viewmodel,
            int kind)
    {
        this.kind = kind;
        model = viewmodel;
    }
}
