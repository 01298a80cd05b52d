/*
 * Wraps an OAuthToken.Token section of the session info screen as a two-argument function. The
 * scope, the two m1_2 values, the token and the changed value are fixed at construction. Each
 * invoke adds the Composer and an Integer and forwards them to one SessionInfoScreenKt call.
 */
package se.lanvifen.target.presentation.developer_settings.session;

import app.functions.m1_2;
import app.functions.y_2;

import g1.Composer;

import nk.Function2;

import se.lanvifen.target.data.local.entities.curity.OAuthToken;

public final class OAuthTokenLambda implements Function2 {
    public final int switching_field;
    public final int changed;
    public final y_2 scope;
    public final m1_2 first;
    public final m1_2 second;
    public final OAuthToken.Token token;

    public OAuthTokenLambda(y_2 scope, m1_2 first, m1_2 second, OAuthToken.Token token, int changed, int switchingField) {
        this.switching_field = switchingField;
        this.scope = scope;
        this.first = first;
        this.second = second;
        this.token = token;
        this.changed = changed;
    }

    @Override // nk.Function2
    public final Object invoke(Object composer, Object num) {
        // A switching_field of 0 runs tokenRecompose, and any other value runs
        // tokenSectionRecompose. A Composer or Integer argument of another type fails the cast
        // with ClassCastException.
        switch (this.switching_field) {
            case 0:
                return SessionInfoScreenKt.tokenRecompose(this.scope, this.first, this.second, this.token, this.changed, (Composer) composer, (Integer) num);
            default:
                return SessionInfoScreenKt.tokenSectionRecompose(this.scope, this.first, this.second, this.token, this.changed, (Composer) composer, (Integer) num);
        }
    }
}
