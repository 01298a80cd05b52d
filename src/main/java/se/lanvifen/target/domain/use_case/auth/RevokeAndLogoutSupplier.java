/*
 * Picks one of three static calls by kind when get runs and returns that call's result, passing
 * the stored target cast to the type that call needs.
 */
package se.lanvifen.target.domain.use_case.auth;

import functional.q_2;

public final class RevokeAndLogoutSupplier implements q_2 {
    public final int kind;
    public final Object target;

    public RevokeAndLogoutSupplier(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object get() {
        // Kinds 0 and 1 need a RevokeTokenUseCase target; any other value, such as 2, takes the
        // LogoutUseCase branch.
        switch (this.kind) {
            case 0:
                return RevokeTokenUseCase$invoke$1$3.clearHaapiRepositoryCompletable((RevokeTokenUseCase) this.target);
            case 1:
                return RevokeTokenUseCase.clearHaapiRepositoryCompletable((RevokeTokenUseCase) this.target);
            default:
                return LogoutUseCase$invoke$1.loginAnonymouslyStep((LogoutUseCase) this.target);
        }
    }
}
