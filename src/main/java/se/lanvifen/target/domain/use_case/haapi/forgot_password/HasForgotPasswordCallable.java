/*
 * Holds a HasForgotPasswordUseCase and an index. When call runs, the index selects one of two
 * static repository resets on that use case.
 */
package se.lanvifen.target.domain.use_case.haapi.forgot_password;

import java.util.concurrent.Callable;

public final class HasForgotPasswordCallable implements Callable<Object> {
    public final HasForgotPasswordUseCase useCase;

    public final int index;

    public HasForgotPasswordCallable(HasForgotPasswordUseCase useCase, int index) {
        this.useCase = useCase;
        this.index = index;
    }

    @Override
    public Object call() {
        // The mapping is the reverse of ForgotPasswordCallable. Here index 0 runs the legacy
        // reset, and any other index runs resetRepositoryForHasForgotPassword.
        switch (index) {
            case 0:
                return HasForgotPasswordUseCase.resetRepositoryForLegacy(useCase);
            default:
                return HasForgotPasswordUseCase.resetRepositoryForHasForgotPassword(useCase);
        }
    }
}
