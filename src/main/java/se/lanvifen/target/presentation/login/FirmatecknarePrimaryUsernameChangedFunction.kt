/*
 * Wraps LoginViewModel.onFirmatecknarePrimaryUsernameFieldChanged as a callable with one String
 * argument and forwards each new text as given; invoke throws ClassCastException if the receiver
 * is not a LoginViewModel.
 */
package se.lanvifen.target.presentation.login

import kotlin.jvm.internal.j_2
import nk.k
import yj.z_2

class FirmatecknarePrimaryUsernameChangedFunction(receiver: Any) :
    j_2(1, 0, LoginViewModel::class.java, receiver, "onFirmatecknarePrimaryUsernameFieldChanged", "onFirmatecknarePrimaryUsernameFieldChanged(Ljava/lang/String;)V"),
    k<String, z_2> {
    override fun invoke(value: String): z_2 {
        (receiver as LoginViewModel).onFirmatecknarePrimaryUsernameFieldChanged(value)
        return z_2.a
    }
}
