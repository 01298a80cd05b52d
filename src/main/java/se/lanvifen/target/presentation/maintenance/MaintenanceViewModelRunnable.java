/*
 * Implements the RxJava Action interface so that a MaintenanceViewModel maintenance check can be
 * handed to operators taking an Action. Id 0 runs the refresh check.
 */
package se.lanvifen.target.presentation.maintenance;

public final class MaintenanceViewModelRunnable implements io.reactivex.rxjava3.functions.Action {
    public final int id;
    public final MaintenanceViewModel viewModel;

    public MaintenanceViewModelRunnable(MaintenanceViewModel maintenanceViewModel, int id) {
        this.id = id;
        this.viewModel = maintenanceViewModel;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                MaintenanceViewModel.checkMaintenanceOnRefresh(this.viewModel);
                return;
            // Every id other than 0 runs the start check on the same view model.
            default:
                MaintenanceViewModel.checkMaintenanceOnStart(this.viewModel);
                return;
        }
    }
}
