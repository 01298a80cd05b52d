/*
 * Returns the result of one of four no-argument LoginAsCustomerViewModel click or dismiss
 * handlers, picked by the id fixed at construction. The handler's value is passed back from invoke
 * unchanged.
 */
package se.lanvifen.target.presentation.login_as_customer;

public final class LoginAsCustomerSupplier implements nk.a_2 {
    public final int id;
    public final LoginAsCustomerViewModel viewModel;

    public LoginAsCustomerSupplier(LoginAsCustomerViewModel loginAsCustomerViewModel, int i) {
        this.id = i;
        this.viewModel = loginAsCustomerViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return LoginAsCustomerViewModel.onLoginClicked(this.viewModel);
            case 1:
                return LoginAsCustomerViewModel.onBackClicked(this.viewModel);
            case 2:
                return LoginAsCustomerViewModel.onErrorDismissed(this.viewModel);
            // Every id outside 0 to 2 triggers the retry handler.
            default:
                return LoginAsCustomerViewModel.onRetryClicked(this.viewModel);
        }
    }
}
