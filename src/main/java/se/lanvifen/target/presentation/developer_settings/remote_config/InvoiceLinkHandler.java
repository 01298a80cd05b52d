/*
 * Forwards an edited invoice link string to one of two static screen handlers, picked by the id
 * fixed at construction. The captured callback, AppLinks and AppLinks.Invoice go with it, and the
 * handler's result is returned.
 */
package se.lanvifen.target.presentation.developer_settings.remote_config;

import se.lanvifen.target.data.local.entities.config.AppLinks;

// Passes an edited invoice link value to the screen handler selected by id.
public final class InvoiceLinkHandler implements nk.k {
    public final int id;
    public final nk.k callback;
    public final AppLinks links;
    public final AppLinks.Invoice invoice;

    public InvoiceLinkHandler(nk.k callback, AppLinks appLinks, AppLinks.Invoice invoice, int i) {
        this.id = i;
        this.callback = callback;
        this.links = appLinks;
        this.invoice = invoice;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                return RemoteConfigSettingsScreenKt.onFirstInvoiceLinkChanged(this.callback, this.links, this.invoice, (String) obj);
            // Every id except 0 lands here, so ids 1, 2 and -1 all call the second handler. In
            // either branch, a non-String argument throws ClassCastException.
            default:
                return RemoteConfigSettingsScreenKt.onSecondInvoiceLinkChanged(this.callback, this.links, this.invoice, (String) obj);
        }
    }
}
