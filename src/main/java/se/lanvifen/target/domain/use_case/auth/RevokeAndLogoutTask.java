/*
 * Runs one of three static calls picked by kind, casting the stored target to the type that call
 * takes.
 */
package se.lanvifen.target.domain.use_case.auth;

import functional.a_2;

public final class RevokeAndLogoutTask implements a_2 {
    public final int kind;
    public final Object target;

    public RevokeAndLogoutTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        // Uses the same kind mapping as RevokeAndLogoutSupplier: 0 and 1 reach RevokeTokenUseCase
        // helpers, and any other value reaches the LogoutUseCase step; a target of the wrong type
        // throws ClassCastException.
        switch (this.kind) {
            case 0:
                RevokeTokenUseCase$invoke$1$3.clearHaapiRepository((RevokeTokenUseCase) this.target);
                return;
            case 1:
                RevokeTokenUseCase.clearHaapiRepository((RevokeTokenUseCase) this.target);
                return;
            default:
                LogoutUseCase$invoke$1.clearHaapiStep((LogoutUseCase) this.target);
                return;
        }
    }
}
