/*
 * Forwards a switch change for the eSIM feature section to one of two static handlers, chosen by
 * the id fixed at construction. The captured callback, AppFeatures and AppFeatures.Esim go along
 * with the flag.
 */
package se.lanvifen.target.presentation.developer_settings.remote_config;

import se.lanvifen.target.data.local.entities.config.AppFeatures;

// Passes a toggled eSIM feature flag to the screen handler selected by id.
public final class FeatureEsimToggle implements nk.k {
    public final int id;
    public final nk.k callback;
    public final AppFeatures features;
    public final AppFeatures.Esim esim;

    public FeatureEsimToggle(nk.k callback, AppFeatures appFeatures, AppFeatures.Esim esim, int i) {
        this.id = i;
        this.callback = callback;
        this.features = appFeatures;
        this.esim = esim;
    }

    @Override
    public final Object invoke(Object obj) {
        // Unboxing needs a real Boolean: null throws NullPointerException and any other type
        // throws ClassCastException, both before a handler runs.
        boolean booleanValue = (Boolean) obj;
        switch (this.id) {
            case 0:
                return RemoteConfigSettingsScreenKt.onFirstEsimFeatureToggled(this.callback, this.features, this.esim, booleanValue);
            // Any id other than 0, such as 1 or 7, calls the second handler.
            default:
                return RemoteConfigSettingsScreenKt.onSecondEsimFeatureToggled(this.callback, this.features, this.esim, booleanValue);
        }
    }
}
