/*
 * Shows the delivery address view inside a Material surface, backed by a new
 * DeliveryAddressViewModelCompose whose state is SUCCESS.
 */
package se.lanvifen.target.presentation.simcard.order.address

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

@Composable
fun deliveryAddressContent() {
    val viewModel = DeliveryAddressViewModelCompose()
    DeliveryAddressView(
        viewModel.viewState.value,
        viewModel
    )
}
@Composable
fun deliveryAddressScaffold() {
    Surface {
        deliveryAddressContent()
    }
}
