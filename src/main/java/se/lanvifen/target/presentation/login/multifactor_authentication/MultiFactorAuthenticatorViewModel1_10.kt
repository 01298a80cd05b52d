package se.lanvifen.target.presentation.login.multifactor_authentication

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.MaterialTheme

// Reads the colour held in the first field of the theme's composition local
private val MultiFactorAuthenticatorViewModel1_10: @Composable () -> Color = {
    MaterialTheme.colorScheme.primary
}
