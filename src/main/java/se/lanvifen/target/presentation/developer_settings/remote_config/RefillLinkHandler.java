/*
 * Forwards an edited refill link string to one of five static screen handlers, chosen by the id
 * fixed at construction. Each call gives the chosen handler the callback, AppLinks and
 * AppLinks.Refill captured in the constructor, plus the new string, and its result is returned
 * unchanged.
 */
package se.lanvifen.target.presentation.developer_settings.remote_config;

import se.lanvifen.target.data.local.entities.config.AppLinks;

// Passes an edited refill link value to the screen handler selected by id.
public final class RefillLinkHandler implements nk.k {
    /**
     * Values 0 to 3 select the first four handlers; any other value selects the fifth.
     */
    public final int id;
    public final nk.k callback;
    public final AppLinks links;
    public final AppLinks.Refill refill;

    /**
     * The id is the last parameter but decides the target. All fields are final, so the mapping
     * never changes after construction.
     */
    public RefillLinkHandler(nk.k callback, AppLinks appLinks, AppLinks.Refill refill, int i) {
        this.id = i;
        this.callback = callback;
        this.links = appLinks;
        this.refill = refill;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                return RemoteConfigSettingsScreenKt.onFirstRefillLinkChanged(this.callback, this.links, this.refill, (String) obj);
            case 1:
                return RemoteConfigSettingsScreenKt.onSecondRefillLinkChanged(this.callback, this.links, this.refill, (String) obj);
            case 2:
                return RemoteConfigSettingsScreenKt.onThirdRefillLinkChanged(this.callback, this.links, this.refill, (String) obj);
            case 3:
                return RemoteConfigSettingsScreenKt.onFourthRefillLinkChanged(this.callback, this.links, this.refill, (String) obj);
            // Covers id 4 as well as out-of-range ids such as 9 or -1.
            default:
                return RemoteConfigSettingsScreenKt.onFifthRefillLinkChanged(this.callback, this.links, this.refill, (String) obj);
        }
    }
}
