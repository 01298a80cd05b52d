/*
 * Wraps a Session section of the session info screen as a two-argument function. The scope, the
 * session and the changed value are fixed at construction. Each invoke adds the Composer and an
 * Integer and forwards them to SessionInfoScreenKt.
 */
package se.lanvifen.target.presentation.developer_settings.session;

import app.functions.y_2;

import g1.Composer;

import nk.Function2;

import se.lanvifen.target.data.local.entities.session.Session;

public final class SessionInfoLambda implements Function2 {
    public final int switching_field;
    public final int changed;
    public final y_2 scope;
    public final Session session;

    public SessionInfoLambda(y_2 scope, Session session, int changed, int switchingField) {
        this.switching_field = switchingField;
        this.scope = scope;
        this.session = session;
        this.changed = changed;
    }

    @Override // nk.Function2
    public final Object invoke(Object composer, Object num) {
        // A switching_field of 0 runs sessionContentRecompose. Every other value runs
        // sessionSectionRecompose.
        switch (this.switching_field) {
            case 0:
                return SessionInfoScreenKt.sessionContentRecompose(this.scope, this.session, this.changed, (Composer) composer, (Integer) num);
            default:
                return SessionInfoScreenKt.sessionSectionRecompose(this.scope, this.session, this.changed, (Composer) composer, (Integer) num);
        }
    }
}
