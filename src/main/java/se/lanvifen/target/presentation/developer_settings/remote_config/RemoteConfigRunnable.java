/*
 * Runs one of four static, argument-free view model methods, chosen by the id fixed at
 * construction; no other state is held or used.
 */
package se.lanvifen.target.presentation.developer_settings.remote_config;

// Runs the view model action selected by id.
public final class RemoteConfigRunnable implements vi.a_2 {
    public final int id;

    public RemoteConfigRunnable(int i) {
        this.id = i;
    }

    @Override
    public final void run() {
        int i = this.id;
        if (i == 0) {
            RemoteConfigSettingsViewModel.logAppFeatureUpdated();
        } else if (i == 1) {
            RemoteConfigSettingsViewModel.logAppLinkUpdated();
        } else if (i == 2) {
            RemoteConfigSettingsViewModel.logAppFeatureReset();
        } else {
            // Reached for id 3 and for any id outside 0 to 2, negatives included.
            RemoteConfigSettingsViewModel.logAppLinkReset();
        }
    }
}
