/*
 * Adapts a username string callback into LoginViewModel.onSkipBankIdUsernameFieldChanged, passing
 * each value through unchanged.
 */
package se.lanvifen.target.presentation.login

class SkipBankIdUsernameFieldListener(private val viewModel: LoginViewModel) : Function1<String, Unit> {

    override fun invoke(username: String) {
        viewModel.onSkipBankIdUsernameFieldChanged(username)
    }
}
