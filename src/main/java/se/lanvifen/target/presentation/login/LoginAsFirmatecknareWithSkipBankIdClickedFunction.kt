/*
 * Wraps LoginViewModel.loginAsFirmatecknareWithSkipBankIdClicked as a callable object with no
 * arguments; invoke throws ClassCastException if the receiver is not a LoginViewModel, so pass the
 * view model itself.
 */
package se.lanvifen.target.presentation.login

import kotlin.jvm.internal.j_2
import nk.a_2
import yj.z_2

class LoginAsFirmatecknareWithSkipBankIdClickedFunction(
    receiver: Any,
) : j_2(0, 0, LoginViewModel::class.java, receiver, "loginAsFirmatecknareWithSkipBankIdClicked", "loginAsFirmatecknareWithSkipBankIdClicked()V"), a_2<z_2> {
    override fun invoke(): z_2 {
        (receiver as LoginViewModel).loginAsFirmatecknareWithSkipBankIdClicked()
        return z_2.a
    }
}
