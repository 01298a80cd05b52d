/*
 * A function object that forwards a sheet-closed event to the view model's onSheetClosed.
 */
package se.lanvifen.target.presentation.first_login

class OnSheetClosedAction(
    private val viewModel: FirstLoginViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.onSheetClosed()
    }

}
