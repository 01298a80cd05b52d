/*
 * Holds two composable lambdas: surfaceLambda wraps screenLambda in a Material3 Surface, and
 * screenLambda builds AddProductScreen with a new AddProductViewModelCompose each time it is
 * invoked.
 */
package se.lanvifen.target.presentation.customer.engagement.add_product

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

object ComposableSingletonsAddProductScreenKt {
	internal val surfaceLambda: @Composable () -> Unit = {
		Surface(content = screenLambda)
	}

	internal val screenLambda: @Composable () -> Unit = {
		AddProductScreen(AddProductViewModelCompose(LocalContext.current))
	}
}
