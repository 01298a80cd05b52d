/*
 * Puts three static LoginViewModel helpers behind a single run() by storing a selector and a
 * LoginViewModelCallable. run() switches on lambdaId, hands the stored callable to the matching
 * helper and returns nothing.
 */
package se.lanvifen.target.presentation.login;

/** Runs one of LoginViewModel's actions, chosen by lambdaId. */
public final class LoginViewModelCancelBankIdRunnable implements vi.a_2 {
    public final int lambdaId;
    public final LoginViewModelCallable callable;

    public LoginViewModelCancelBankIdRunnable(LoginViewModelCallable loginViewModelCallable, int i) {
        this.lambdaId = i;
        this.callable = loginViewModelCallable;
    }

    @Override
    public final void run() {
        switch (this.lambdaId) {
            case 0:
                LoginViewModel.cancelBankIdOnCancel$lambda$42$lambda$40(this.callable);
                return;
            case 1:
                LoginViewModel.cancelBankIdOnCancel$lambda$42$lambda$41(this.callable);
                return;
            // Every id other than 0 and 1 runs this helper.
            default:
                LoginViewModel.cancelBankIdAction$lambda$39$lambda$38(this.callable);
                return;
        }
    }
}
