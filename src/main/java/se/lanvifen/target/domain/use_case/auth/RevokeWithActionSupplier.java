/*
 * On get, passes the stored RevokeTokenUseCase and Session.Action to one of two static
 * loginAnonymously calls chosen by kind.
 */
package se.lanvifen.target.domain.use_case.auth;

import se.lanvifen.target.data.local.entities.session.Session;

import functional.q_2;

public final class RevokeWithActionSupplier implements q_2 {
    public final Session.Action action;
    public final int kind;
    public final RevokeTokenUseCase useCase;

    public RevokeWithActionSupplier(RevokeTokenUseCase revokeTokenUseCase, Session.Action action2, int i) {
        this.kind = i;
        this.useCase = revokeTokenUseCase;
        this.action = action2;
    }

    @Override
    public final Object get() {
        // Only 0 selects the RevokeTokenUseCase$invoke$1$3 variant; every other kind, including
        // negative ones, goes to RevokeTokenUseCase.loginAnonymously. The fields are typed, so no
        // cast can fail here.
        switch (this.kind) {
            case 0:
                return RevokeTokenUseCase$invoke$1$3.loginAnonymously(this.useCase, this.action);
            default:
                return RevokeTokenUseCase.loginAnonymously(this.useCase, this.action);
        }
    }
}
