package se.lanvifen.target.presentation.login.multifactor_authentication

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.compose.bridge.w0_2

// Reads the colour held in the first field of the theme's composition local
private val MultiFactorAuthenticatorViewModel1_10: @Composable () -> Color = {
    w0_2.a.current.a
}
