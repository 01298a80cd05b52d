/*
 * Returns the result of one of two static view model refresh calls, chosen by the id fixed at
 * construction and each given the captured view model.
 */
package se.lanvifen.target.presentation.developer_settings.remote_config;

// Supplies the view model value selected by id.
public final class RemoteConfigSupplier2 implements vi.q_2 {
    public final int id;
    public final RemoteConfigSettingsViewModel viewModel;

    public RemoteConfigSupplier2(RemoteConfigSettingsViewModel remoteConfigSettingsViewModel, int i) {
        this.id = i;
        this.viewModel = remoteConfigSettingsViewModel;
    }

    @Override
    public final Object get() {
        // Only id 0 calls refreshAppFeatures; every other id, including negatives, calls
        // refreshAppLinks.
        if (this.id != 0) {
            return RemoteConfigSettingsViewModel.refreshAppLinks(this.viewModel);
        }
        return RemoteConfigSettingsViewModel.refreshAppFeatures(this.viewModel);
    }
}
