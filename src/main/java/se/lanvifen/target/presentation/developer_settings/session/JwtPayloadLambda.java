/*
 * Wraps a JwtPayload section of the session info screen as a two-argument function. The scope, the
 * two m1_2 values, the payload and the changed value are fixed at construction. Each invoke
 * supplies only the Composer and an Integer and passes everything on to one SessionInfoScreenKt
 * call.
 */
package se.lanvifen.target.presentation.developer_settings.session;

import app.functions.m1_2;
import app.functions.y_2;

import g1.Composer;

import nk.Function2;

import se.lanvifen.target.data.local.entities.curity.JwtPayload;

public final class JwtPayloadLambda implements Function2 {
    public final int switching_field;
    public final int changed;
    public final y_2 scope;
    public final m1_2 first;
    public final m1_2 second;
    public final JwtPayload payload;

    public JwtPayloadLambda(y_2 scope, m1_2 first, m1_2 second, JwtPayload jwtPayload, int changed, int switchingField) {
        this.switching_field = switchingField;
        this.scope = scope;
        this.first = first;
        this.second = second;
        this.payload = jwtPayload;
        this.changed = changed;
    }

    @Override // nk.Function2
    public final Object invoke(Object composer, Object num) {
        // A switching_field of 0 runs jwtPayloadRecompose, and every other value, such as 1 or -1,
        // runs jwtPayloadSectionRecompose. Non-null arguments of the wrong type make the casts
        // throw ClassCastException.
        switch (this.switching_field) {
            case 0:
                return SessionInfoScreenKt.jwtPayloadRecompose(this.scope, this.first, this.second, this.payload, this.changed, (Composer) composer, (Integer) num);
            default:
                return SessionInfoScreenKt.jwtPayloadSectionRecompose(this.scope, this.first, this.second, this.payload, this.changed, (Composer) composer, (Integer) num);
        }
    }
}
