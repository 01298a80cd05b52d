/*
 * Adapts LoginViewModel.loginWithoutBankIdClicked into a no-argument function value.
 */
package se.lanvifen.target.presentation.login

class LoginWithoutBankIdClickAction(private val viewModel: LoginViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.loginWithoutBankIdClicked()
    }
}
