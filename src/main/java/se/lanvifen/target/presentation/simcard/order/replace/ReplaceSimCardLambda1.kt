/*
 * Builds a replace-SIM view model, then renders ReplaceSimView with that model's current view
 * state.
 */
package se.lanvifen.target.presentation.simcard.order.replace

import androidx.compose.runtime.Composable

internal val ReplaceSimCardLambda1: @Composable () -> Unit = {
    val vm = ReplaceSimCardViewModelCompose()
    ReplaceSimView(vm.viewState.value, vm)
}
