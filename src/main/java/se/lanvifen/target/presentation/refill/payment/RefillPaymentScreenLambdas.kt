package se.lanvifen.target.presentation.refill.payment

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

// Refill payment screen on a surface, with a view model built from the current context.
internal val paymentScaffoldLambda: @Composable () -> Unit = {
  Surface {
    // Reads LocalContext, so it must run inside a composition, not from plain code.
    RefillPaymentScreen(
      RefillPaymentViewModelCompose(LocalContext.current)
    )
  }
}
