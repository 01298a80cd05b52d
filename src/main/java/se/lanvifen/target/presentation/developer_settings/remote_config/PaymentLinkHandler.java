/*
 * Forwards an edited payment link string to one of three static screen handlers, chosen by the id
 * fixed at construction. The captured callback, AppLinks and AppLinks.Payment go with it, and
 * whatever the handler returns is returned.
 */
package se.lanvifen.target.presentation.developer_settings.remote_config;

import se.lanvifen.target.data.local.entities.config.AppLinks;

// Passes an edited payment link value to the screen handler selected by id.
public final class PaymentLinkHandler implements nk.k {
    /**
     * 0 selects the first handler, 1 the second, and every other value the third.
     */
    public final int id;
    public final nk.k callback;
    public final AppLinks links;
    public final AppLinks.Payment payment;

    public PaymentLinkHandler(nk.k callback, AppLinks appLinks, AppLinks.Payment payment, int i) {
        this.id = i;
        this.callback = callback;
        this.links = appLinks;
        this.payment = payment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                // A non-String argument throws ClassCastException before the handler is entered;
                // null is passed on as null.
                return RemoteConfigSettingsScreenKt.onFirstPaymentLinkChanged(this.callback, this.links, this.payment, (String) obj);
            case 1:
                return RemoteConfigSettingsScreenKt.onSecondPaymentLinkChanged(this.callback, this.links, this.payment, (String) obj);
            default:
                return RemoteConfigSettingsScreenKt.onThirdPaymentLinkChanged(this.callback, this.links, this.payment, (String) obj);
        }
    }
}
