/*
 * Sends one-argument input callbacks to static handlers on LoginAsCustomerViewModel. The id fixed
 * at construction picks the handler, so this one class can serve as the listener for SSN, email,
 * organisation-number and customer-type input.
 */
package se.lanvifen.target.presentation.login_as_customer;

import nk.k;

import o0.r0_2;

public final class LoginAsCustomerCallback implements k {
    public final int id;
    public final LoginAsCustomerViewModel viewModel;

    public LoginAsCustomerCallback(LoginAsCustomerViewModel loginAsCustomerViewModel, int i) {
        this.id = i;
        this.viewModel = loginAsCustomerViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Ids 0, 3 and 4 cast the argument to String, and ids 1, 2 and 5 cast it to r0_2. Pairing
        // an id with the other argument type throws ClassCastException.
        switch (this.id) {
            case 0:
                return LoginAsCustomerViewModel.onSsnChanged(this.viewModel, (String) obj);
            case 1:
                return LoginAsCustomerViewModel.onSsnFieldValueChanged(this.viewModel, (r0_2) obj);
            case 2:
                return LoginAsCustomerViewModel.onEmailFieldValueChanged(this.viewModel, (r0_2) obj);
            case 3:
                return LoginAsCustomerViewModel.onEmailChanged(this.viewModel, (String) obj);
            case 4:
                return LoginAsCustomerViewModel.onOrganisationNumberChanged(this.viewModel, (String) obj);
            case 5:
                return LoginAsCustomerViewModel.onOrganisationNumberFieldValueChanged(this.viewModel, (r0_2) obj);
            // Every id outside 0 to 5, including negatives, selects the customer type and expects
            // a String.
            default:
                return LoginAsCustomerViewModel.onCustomerTypeSelected(this.viewModel, (String) obj);
        }
    }
}
