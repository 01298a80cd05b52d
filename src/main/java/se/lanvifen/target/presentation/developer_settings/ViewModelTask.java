/*
 * Runs one of three static DeveloperSettingsViewModel operations on the stored view model when run
 * is called. Action 0 calls refreshViewState, 1 calls refreshViewStateAfterAction, and any other
 * value calls clearViewMessage.
 */
package se.lanvifen.target.presentation.developer_settings;

import functional.a_2;

public final class ViewModelTask implements a_2 {
    public final int action;
    public final DeveloperSettingsViewModel viewModel;

    /**
     * The view model comes before the action here, the opposite of the field order.
     */
    public ViewModelTask(DeveloperSettingsViewModel viewModel, int action) {
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                DeveloperSettingsViewModel.refreshViewState(this.viewModel);
                break;
            }
            case 1: {
                DeveloperSettingsViewModel.refreshViewStateAfterAction(this.viewModel);
                break;
            }
            default: {
                DeveloperSettingsViewModel.clearViewMessage(this.viewModel);
            }
        }
    }
}
