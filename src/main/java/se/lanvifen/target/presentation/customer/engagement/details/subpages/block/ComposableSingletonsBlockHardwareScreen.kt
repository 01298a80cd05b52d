/*
 * Renders BlockHardwareScreen with a view model built from the composition's Context, and the
 * wrapper places it inside a Surface.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.block

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

@Composable
fun blockHardwareScreenContent() {
	BlockHardwareScreen(
		viewModel = BlockHardwareViewModelCompose(LocalContext.current)
	)
}

@Composable
fun blockHardwareScreenWrapper() = Surface {
	blockHardwareScreenContent()
}
