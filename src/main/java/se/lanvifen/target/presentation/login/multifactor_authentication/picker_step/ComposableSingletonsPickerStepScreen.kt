package se.lanvifen.target.presentation.login.multifactor_authentication.picker_step

import androidx.compose.foundation.layout.d_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

import app.compose.bridge.m9_2

import g1.l
import g1.q_2

import nk.n_2

import o1.b_2

import se.lanvifen.target.presentation.login.multifactor_authentication.IMultiFactorAuthenticatorViewModel
import se.lanvifen.target.presentation.login.multifactor_authentication.MultiFactorAuthenticatorViewModelCompose

import yj.z_2

object `ComposableSingletons$PickerStepScreenKt` {
    internal val `lambda$1701332564`: n_2 = b_2({ composer: l, changed: Int ->
        val composerImpl = composer as q_2
        if (composerImpl.R(changed and 1, (changed and 3) != 2)) {
            // Unlike the forgot-password preview, this one passes PICKER_STEP to the view model
            // explicitly.
            PickerStepScreen(
                MultiFactorAuthenticatorViewModelCompose(
                    composerImpl.j(AndroidCompositionLocals_androidKt.b),
                    IMultiFactorAuthenticatorViewModel.Step.PICKER_STEP
                ),
                composerImpl,
                0
            )
        } else {
            composerImpl.U()
        }
        z_2.a
    }, false, 1701332564)

    internal val `lambda$1651081593`: n_2 = b_2({ composer: l, changed: Int ->
        val composerImpl = composer as q_2
        if (composerImpl.R(changed and 1, (changed and 3) != 2)) {
            // Wraps the picker screen so the preview gets its surrounding container.
            m9_2.a(
                d_2.c,
                null,
                0L,
                0L,
                0.0f,
                0.0f,
                null,
                `lambda$1701332564`,
                composerImpl,
                12582918,
                126
            )
        } else {
            composerImpl.U()
        }
        z_2.a
    }, false, 1651081593)
}
