/*
 * Has the same three fields as FirstLoginActions: the buttons to show, the list-option data, and
 * the authenticator types chosen for login.
 */
package se.lanvifen.target.presentation.first_login

import se.lanvifen.target.data.util.extensions.AuthenticatorType
import se.lanvifen.target.presentation.components.ButtonModel

class ToActionsResult(
    val actions: List<ButtonModel>,
    val listOptions: IFirstLoginViewModel.ListOptionData,
    val options: List<AuthenticatorType>
)
