/*
 * Reads the user's font scale from the current Compose configuration.
 */
package se.lanvifen.target.presentation.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration

@Composable
fun deviceFontScale(): Float = LocalConfiguration.current.fontScale
