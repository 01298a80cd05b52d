/*
 * Runs one of three no-argument LoginAsCustomerViewModel handlers, picked by the id given at
 * construction, wherever a vi.a_2 is expected.
 */
package se.lanvifen.target.presentation.login_as_customer;

public final class LoginAsCustomerRunnable implements vi.a_2 {
    public final int id;
    public final LoginAsCustomerViewModel viewModel;

    public LoginAsCustomerRunnable(LoginAsCustomerViewModel loginAsCustomerViewModel, int i) {
        this.id = i;
        this.viewModel = loginAsCustomerViewModel;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                LoginAsCustomerViewModel.onClientTypeUpdated(this.viewModel);
                return;
            case 1:
                LoginAsCustomerViewModel.onCredentialsSaved(this.viewModel);
                return;
            // Every id other than 0 or 1, including negatives, runs onLoginCompleted.
            default:
                LoginAsCustomerViewModel.onLoginCompleted(this.viewModel);
                return;
        }
    }
}
