/*
 * Creates the SIM-type view model from the Android Context in LocalContext, then renders
 * SelectSimType with its current view state.
 */
package se.lanvifen.target.presentation.simcard.order.select

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

internal val SelectSimTypeLambda2: @Composable () -> Unit = {
    val vm = SelectSimTypeViewModelCompose(LocalContext.current)
    SelectSimType(vm.viewState.value, vm)
}
