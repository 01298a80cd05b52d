/*
 * Routes one edited text value to one of thirty static engagement-link handlers on the remote
 * config settings screen, chosen by an integer fixed at construction. Each instance captures a
 * callback, the whole AppLinks object and one AppLinks.Engagement. On every invoke it hands all
 * three, plus the new string, to the chosen handler. Nothing is changed here: whatever the handler
 * returns is returned unchanged, so any update happens inside the screen functions.
 */
package se.lanvifen.target.presentation.developer_settings.remote_config;

import se.lanvifen.target.data.local.entities.config.AppLinks;

// Passes an edited engagement link value to the screen handler selected by id.
public final class EngagementStringHandler implements nk.k {
    /**
     * Picks the handler in invoke. Values 0 to 28 map one to one onto the first to twenty-ninth
     * handlers, and every other value, including negatives, reaches the thirtieth.
     */
    public final int id;
    /**
     * Forwarded untouched as the first argument of every handler, so the handlers alone decide
     * whether and when to call it.
     */
    public final nk.k callback;
    /**
     * Passed alongside the engagement section on every call; which parts of it a handler reads is
     * decided in the handler.
     */
    public final AppLinks links;
    /**
     * The same section instance goes to the handler on every call of this object.
     */
    public final AppLinks.Engagement engagement;

    /**
     * The id comes last in the parameter list but is stored first. All four fields are final, so
     * an instance always targets the same handler with the same captured data.
     */
    public EngagementStringHandler(nk.k callback, AppLinks appLinks, AppLinks.Engagement engagement, int i) {
        this.id = i;
        this.callback = callback;
        this.links = appLinks;
        this.engagement = engagement;
    }

    @Override
    public final Object invoke(Object obj) {
        // The switch is evaluated on each call, but because the id never changes, a given instance
        // always runs the same branch.
        switch (this.id) {
            case 0:
                // The cast throws ClassCastException for any non-String argument, while a null
                // argument passes the cast and reaches the handler as null.
                return RemoteConfigSettingsScreenKt.onFirstEngagementLinkChanged(this.callback, this.links, this.engagement, (String) obj);
            case 1:
                return RemoteConfigSettingsScreenKt.onSecondEngagementLinkChanged(this.callback, this.links, this.engagement, (String) obj);
            case 2:
                return RemoteConfigSettingsScreenKt.onThirdEngagementLinkChanged(this.callback, this.links, this.engagement, (String) obj);
            case 3:
                return RemoteConfigSettingsScreenKt.onFourthEngagementLinkChanged(this.callback, this.links, this.engagement, (String) obj);
            case 4:
                return RemoteConfigSettingsScreenKt.onFifthEngagementLinkChanged(this.callback, this.links, this.engagement, (String) obj);
            case 5:
                return RemoteConfigSettingsScreenKt.onSixthEngagementLinkChanged(this.callback, this.links, this.engagement, (String) obj);
            case 6:
                return RemoteConfigSettingsScreenKt.onSeventhEngagementLinkChanged(this.callback, this.links, this.engagement, (String) obj);
            case 7:
                return RemoteConfigSettingsScreenKt.onEighthEngagementLinkChanged(this.callback, this.links, this.engagement, (String) obj);
            case 8:
                return RemoteConfigSettingsScreenKt.onNinthEngagementLinkChanged(this.callback, this.links, this.engagement, (String) obj);
            case 9:
                return RemoteConfigSettingsScreenKt.onTenthEngagementLinkChanged(this.callback, this.links, this.engagement, (String) obj);
            case 10:
                return RemoteConfigSettingsScreenKt.onEleventhEngagementLinkChanged(this.callback, this.links, this.engagement, (String) obj);
            case 11:
                return RemoteConfigSettingsScreenKt.onTwelfthEngagementLinkChanged(this.callback, this.links, this.engagement, (String) obj);
            case 12:
                return RemoteConfigSettingsScreenKt.onThirteenthEngagementLinkChanged(this.callback, this.links, this.engagement, (String) obj);
            case 13:
                return RemoteConfigSettingsScreenKt.onFourteenthEngagementLinkChanged(this.callback, this.links, this.engagement, (String) obj);
            case 14:
                return RemoteConfigSettingsScreenKt.onFifteenthEngagementLinkChanged(this.callback, this.links, this.engagement, (String) obj);
            case 15:
                return RemoteConfigSettingsScreenKt.onSixteenthEngagementLinkChanged(this.callback, this.links, this.engagement, (String) obj);
            case 16:
                return RemoteConfigSettingsScreenKt.onSeventeenthEngagementLinkChanged(this.callback, this.links, this.engagement, (String) obj);
            case 17:
                return RemoteConfigSettingsScreenKt.onEighteenthEngagementLinkChanged(this.callback, this.links, this.engagement, (String) obj);
            case 18:
                return RemoteConfigSettingsScreenKt.onNineteenthEngagementLinkChanged(this.callback, this.links, this.engagement, (String) obj);
            case 19:
                return RemoteConfigSettingsScreenKt.onTwentiethEngagementLinkChanged(this.callback, this.links, this.engagement, (String) obj);
            case 20:
                return RemoteConfigSettingsScreenKt.onTwentyFirstEngagementLinkChanged(this.callback, this.links, this.engagement, (String) obj);
            case 21:
                return RemoteConfigSettingsScreenKt.onTwentySecondEngagementLinkChanged(this.callback, this.links, this.engagement, (String) obj);
            case 22:
                return RemoteConfigSettingsScreenKt.onTwentyThirdEngagementLinkChanged(this.callback, this.links, this.engagement, (String) obj);
            case 23:
                return RemoteConfigSettingsScreenKt.onTwentyFourthEngagementLinkChanged(this.callback, this.links, this.engagement, (String) obj);
            case 24:
                return RemoteConfigSettingsScreenKt.onTwentyFifthEngagementLinkChanged(this.callback, this.links, this.engagement, (String) obj);
            case 25:
                return RemoteConfigSettingsScreenKt.onTwentySixthEngagementLinkChanged(this.callback, this.links, this.engagement, (String) obj);
            case 26:
                return RemoteConfigSettingsScreenKt.onTwentySeventhEngagementLinkChanged(this.callback, this.links, this.engagement, (String) obj);
            case 27:
                return RemoteConfigSettingsScreenKt.onTwentyEighthEngagementLinkChanged(this.callback, this.links, this.engagement, (String) obj);
            case 28:
                return RemoteConfigSettingsScreenKt.onTwentyNinthEngagementLinkChanged(this.callback, this.links, this.engagement, (String) obj);
            // Catches id 29 and every out-of-range id, so an id of 30 or -1 still calls
            // onThirtiethEngagementLinkChanged instead of failing.
            default:
                return RemoteConfigSettingsScreenKt.onThirtiethEngagementLinkChanged(this.callback, this.links, this.engagement, (String) obj);
        }
    }
}
