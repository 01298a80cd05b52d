/*
 * Runs one of three static actions chosen by id. The actions are a MaintenanceViewModel hook, a
 * hook on the eSIM activation view model, and a call passing the fixed text "IP Updated" to
 * e_2.a.d.
 */
package se.lanvifen.target.presentation.maintenance;

import io.e_2;

import se.lanvifen.target.presentation.simcard.activate_esim.activate.ActivateESimViewModel;

public final class MaintenanceStaticRunnable implements vi.a_2 {
    /**
     * Id is the only state, and no view model is held, so every branch calls static code.
     */
    public final int id;

    public MaintenanceStaticRunnable(int i) {
        this.id = i;
    }

    @Override
    public final void run() {
        switch (this.id) {
            case 0:
                MaintenanceViewModel.logRefreshCompleted();
                return;
            case 1:
                ActivateESimViewModel.noOpRefresh();
                return;
            default:
                e_2.a.d("IP Updated");
                return;
        }
    }
}
