package se.lanvifen.target.presentation.order.order_details

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

internal object ComposableSingletonsOrderDetailsScreenKt {
  /**
   * Footer content for a lazy list, usable only inside a lazy item scope.
   */
  val footerItem: @Composable LazyItemScope.() -> Unit = { FooterDataView() }

  // Screen content for previews, backed by a view model built from the current context
  val orderDetailsPreview: @Composable () -> Unit = {
    OrderDetailsScreen(viewModel = OrderDetailsViewModelCompose(LocalContext.current))
  }

  /**
   * Wraps the preview in a Material Surface so it renders on the theme's surface colour.
   */
  val orderDetailsPreviewSurface: @Composable () -> Unit = {
    Surface(content = orderDetailsPreview)
  }
}
