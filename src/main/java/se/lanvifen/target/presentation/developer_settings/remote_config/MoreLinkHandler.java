/*
 * Forwards an edited string for the "more" links section to one of four static screen handlers,
 * picked by the id fixed at construction. The captured callback, AppLinks and AppLinks.More go
 * with each call, and the handler's return value is passed back unchanged.
 */
package se.lanvifen.target.presentation.developer_settings.remote_config;

import se.lanvifen.target.data.local.entities.config.AppLinks;

// Passes an edited "more" section link value to the screen handler selected by id.
public final class MoreLinkHandler implements nk.k {
    /**
     * Fixed for the life of the instance; values 0 to 2 pick the first three handlers.
     */
    public final int id;
    public final nk.k callback;
    public final AppLinks links;
    public final AppLinks.More more;

    public MoreLinkHandler(nk.k callback, AppLinks appLinks, AppLinks.More more, int i) {
        this.id = i;
        this.callback = callback;
        this.links = appLinks;
        this.more = more;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                // A non-String argument throws ClassCastException before the handler is entered;
                // null is passed on as null.
                return RemoteConfigSettingsScreenKt.onFirstMoreLinkChanged(this.callback, this.links, this.more, (String) obj);
            case 1:
                return RemoteConfigSettingsScreenKt.onSecondMoreLinkChanged(this.callback, this.links, this.more, (String) obj);
            case 2:
                return RemoteConfigSettingsScreenKt.onThirdMoreLinkChanged(this.callback, this.links, this.more, (String) obj);
            // Id 3 and any id outside 0 to 3 reach the fourth handler.
            default:
                return RemoteConfigSettingsScreenKt.onFourthMoreLinkChanged(this.callback, this.links, this.more, (String) obj);
        }
    }
}
