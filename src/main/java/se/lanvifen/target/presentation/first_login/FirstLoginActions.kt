/*
 * Holds what the actions mapper produces: the buttons to show, the list-option data, and the
 * authenticator types picked for login.
 */
package se.lanvifen.target.presentation.first_login

import se.lanvifen.target.data.util.extensions.AuthenticatorType
import se.lanvifen.target.presentation.components.ButtonModel

class FirstLoginActions(
    val actions: List<ButtonModel>,
    val listOptions: IFirstLoginViewModel.ListOptionData,
    val options: List<AuthenticatorType>
)
