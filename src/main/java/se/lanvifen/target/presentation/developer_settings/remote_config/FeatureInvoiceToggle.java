/*
 * Forwards a switch change for the invoice feature section to one of three static handlers, picked
 * by the id fixed at construction. It passes the captured callback, AppFeatures and
 * AppFeatures.Invoice along with the new flag, and returns the handler's result unchanged.
 */
package se.lanvifen.target.presentation.developer_settings.remote_config;

import se.lanvifen.target.data.local.entities.config.AppFeatures;

// Passes a toggled invoice feature flag to the screen handler selected by id.
public final class FeatureInvoiceToggle implements nk.k {
    public final int id;
    public final nk.k callback;
    public final AppFeatures features;
    public final AppFeatures.Invoice invoice;

    public FeatureInvoiceToggle(nk.k callback, AppFeatures appFeatures, AppFeatures.Invoice invoice, int i) {
        this.id = i;
        this.callback = callback;
        this.features = appFeatures;
        this.invoice = invoice;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast unboxes to a primitive, so a null argument fails with NullPointerException and
        // a non-Boolean with ClassCastException.
        boolean booleanValue = (Boolean) obj;
        switch (this.id) {
            case 0:
                return RemoteConfigSettingsScreenKt.onFirstInvoiceFeatureToggled(this.callback, this.features, this.invoice, booleanValue);
            case 1:
                return RemoteConfigSettingsScreenKt.onSecondInvoiceFeatureToggled(this.callback, this.features, this.invoice, booleanValue);
            // Reached for id 2 and for every id outside 0 to 1.
            default:
                return RemoteConfigSettingsScreenKt.onThirdInvoiceFeatureToggled(this.callback, this.features, this.invoice, booleanValue);
        }
    }
}
