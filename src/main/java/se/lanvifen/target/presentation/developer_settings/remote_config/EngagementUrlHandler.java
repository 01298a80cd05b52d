/*
 * Routes one edited URL string to one of seven static engagement-URL handlers on the remote config
 * settings screen, chosen by the id given at construction. The captured callback, AppLinks and
 * AppLinks.Engagement go to the chosen handler with the new string, and its return value comes
 * back unchanged.
 */
package se.lanvifen.target.presentation.developer_settings.remote_config;

import se.lanvifen.target.data.local.entities.config.AppLinks;

// Passes an edited engagement URL value to the screen handler selected by id.
public final class EngagementUrlHandler implements nk.k {
    /**
     * Values 0 to 5 pick the first to sixth handlers; 6 and any other value fall through to the
     * seventh.
     */
    public final int id;
    public final nk.k callback;
    public final AppLinks links;
    public final AppLinks.Engagement engagement;

    public EngagementUrlHandler(nk.k callback, AppLinks appLinks, AppLinks.Engagement engagement, int i) {
        this.id = i;
        this.callback = callback;
        this.links = appLinks;
        this.engagement = engagement;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                // A non-String argument throws ClassCastException here, whereas null passes the
                // cast unchanged.
                return RemoteConfigSettingsScreenKt.onFirstEngagementUrlChanged(this.callback, this.links, this.engagement, (String) obj);
            case 1:
                return RemoteConfigSettingsScreenKt.onSecondEngagementUrlChanged(this.callback, this.links, this.engagement, (String) obj);
            case 2:
                return RemoteConfigSettingsScreenKt.onThirdEngagementUrlChanged(this.callback, this.links, this.engagement, (String) obj);
            case 3:
                return RemoteConfigSettingsScreenKt.onFourthEngagementUrlChanged(this.callback, this.links, this.engagement, (String) obj);
            case 4:
                return RemoteConfigSettingsScreenKt.onFifthEngagementUrlChanged(this.callback, this.links, this.engagement, (String) obj);
            case 5:
                return RemoteConfigSettingsScreenKt.onSixthEngagementUrlChanged(this.callback, this.links, this.engagement, (String) obj);
            default:
                return RemoteConfigSettingsScreenKt.onSeventhEngagementUrlChanged(this.callback, this.links, this.engagement, (String) obj);
        }
    }
}
