package se.lanvifen.target.presentation.login.multifactor_authentication.forgot_password

import androidx.compose.foundation.layout.d_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

import app.compose.bridge.m9_2

import g1.l
import g1.q_2

import nk.n_2

import o1.b_2

import se.lanvifen.target.presentation.login.multifactor_authentication.MultiFactorAuthenticatorViewModelCompose

import yj.z_2

object `ComposableSingletons$ForgotPasswordScreenKt` {
    internal val `lambda$-1944068806`: n_2 = b_2({ composer: l, changed: Int ->
        val composerImpl = composer as q_2
        // The body runs unless the two low bits of changed equal 2; otherwise U() is called
        // instead.
        if (composerImpl.R(changed and 1, (changed and 3) != 2)) {
            ForgotPasswordScreen(
                MultiFactorAuthenticatorViewModelCompose(composerImpl.j(AndroidCompositionLocals_androidKt.b)),
                composerImpl,
                0
            )
        } else {
            composerImpl.U()
        }
        z_2.a
    }, false, -1944068806)

    internal val `lambda$-1156544289`: n_2 = b_2({ composer: l, changed: Int ->
        val composerImpl = composer as q_2
        if (composerImpl.R(changed and 1, (changed and 3) != 2)) {
            // Wraps the forgot-password screen so the preview gets its surrounding container.
            m9_2.a(
                d_2.c,
                null,
                0L,
                0L,
                0.0f,
                0.0f,
                null,
                `lambda$-1944068806`,
                composerImpl,
                12582918,
                126
            )
        } else {
            composerImpl.U()
        }
        z_2.a
    }, false, -1156544289)
}
