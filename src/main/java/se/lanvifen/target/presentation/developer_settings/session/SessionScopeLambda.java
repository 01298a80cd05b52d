/*
 * Captures a Session and turns a three-argument call (scope, Composer, Integer) into one of two
 * SessionInfoScreenKt calls. Only the session is fixed at construction. The scope arrives with
 * each invoke.
 */
package se.lanvifen.target.presentation.developer_settings.session;

import app.functions.y_2;

import g1.Composer;

import nk.Function3;

import se.lanvifen.target.data.local.entities.session.Session;

public final class SessionScopeLambda implements Function3 {
    public final int switching_field;
    public final Session session;

    public SessionScopeLambda(Session session, int switchingField) {
        this.switching_field = switchingField;
        this.session = session;
    }

    @Override // nk.Function3
    public final Object invoke(Object scope, Object composer, Object num) {
        // A switching_field of 0 renders sessionScopeContent. Any other value renders
        // sessionScopeDetails. A scope argument that is not a y_2 throws ClassCastException.
        switch (this.switching_field) {
            case 0:
                return SessionInfoScreenKt.sessionScopeContent(this.session, (y_2) scope, (Composer) composer, (Integer) num);
            default:
                return SessionInfoScreenKt.sessionScopeDetails(this.session, (y_2) scope, (Composer) composer, (Integer) num);
        }
    }
}
