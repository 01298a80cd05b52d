/*
 * Holds the composable lambdas used to preview the picker step screen. The screen lambda builds a
 * view model from the current context and passes PICKER_STEP, unlike the forgot-password
 * singleton, which passes no step. The preview lambda places that screen inside a full-size
 * Surface.
 */
package se.lanvifen.target.presentation.login.multifactor_authentication.picker_step

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import se.lanvifen.target.presentation.login.multifactor_authentication.IMultiFactorAuthenticatorViewModel
import se.lanvifen.target.presentation.login.multifactor_authentication.MultiFactorAuthenticatorViewModelCompose

internal object ComposableSingletonsPickerStepScreen {

    /**
     * LocalContext.current is read only while this lambda runs inside a composition, so the lambda
     * is only called from composable content.
     */
    val pickerStepScreenContent: @Composable () -> Unit = {
        PickerStepScreen(
            MultiFactorAuthenticatorViewModelCompose(
                LocalContext.current,
                IMultiFactorAuthenticatorViewModel.Step.PICKER_STEP
            )
        )
    }

    val pickerStepPreviewContent: @Composable () -> Unit = {
        Surface(modifier = Modifier.fillMaxSize(), content = pickerStepScreenContent)
    }
}
