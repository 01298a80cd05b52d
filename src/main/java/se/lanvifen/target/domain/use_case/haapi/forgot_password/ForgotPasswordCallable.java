/*
 * Holds a ForgotPasswordUseCase and a fixed index. When call runs, it uses the index to choose one
 * of two static repository resets on that use case.
 */
package se.lanvifen.target.domain.use_case.haapi.forgot_password;

import java.util.concurrent.Callable;

public final class ForgotPasswordCallable implements Callable<Object> {
    public final ForgotPasswordUseCase useCase;

    public final int index;

    public ForgotPasswordCallable(ForgotPasswordUseCase useCase, int index) {
        this.useCase = useCase;
        this.index = index;
    }

    @Override
    public Object call() {
        // Only index 0 selects resetRepositoryForForgotPassword. Every other value, including
        // negative ones, falls through to resetRepositoryForLegacy.
        switch (index) {
            case 0:
                return ForgotPasswordUseCase.resetRepositoryForForgotPassword(useCase);
            default:
                return ForgotPasswordUseCase.resetRepositoryForLegacy(useCase);
        }
    }
}
