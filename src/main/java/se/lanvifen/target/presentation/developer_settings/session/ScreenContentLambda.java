/*
 * Holds one state object and turns a two-argument call into the state-driven content of one of
 * three screens: session info, force update or welcome. The switching_field chosen at construction
 * picks the screen.
 */
package se.lanvifen.target.presentation.developer_settings.session;

import g1.Composer;
import g1.q2_2;
import g1.z0_2;

import nk.Function2;

import se.lanvifen.target.presentation.force_update.ForceUpdateScreenKt;
import se.lanvifen.target.presentation.welcome.WelcomeScreenKt;

public final class ScreenContentLambda implements Function2 {
    public final int switching_field;
    public final q2_2 state;

    /**
     * The state is taken as z0_2 but stored as q2_2, so every target receives the same object.
     */
    public ScreenContentLambda(z0_2 state, int switchingField) {
        this.switching_field = switchingField;
        this.state = state;
    }

    @Override // nk.Function2
    public final Object invoke(Object composer, Object num) {
        // Case 0 goes to the session screen and case 1 to force update. Any other value, such as 2
        // or 7, falls through to the welcome screen.
        switch (this.switching_field) {
            case 0:
                return SessionInfoScreenKt.sessionStateContent(this.state, (Composer) composer, (Integer) num);
            case 1:
                return ForceUpdateScreenKt.forceUpdateStateContent(this.state, (Composer) composer, (Integer) num);
            default:
                return WelcomeScreenKt.welcomeStateContent(this.state, (Composer) composer, (Integer) num);
        }
    }
}
