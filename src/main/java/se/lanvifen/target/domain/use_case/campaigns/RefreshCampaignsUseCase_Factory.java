/*
 * Supplies RefreshCampaignsUseCase objects that use a CampaignsRepository. The factory holds only
 * the repository provider; on each get(), it fetches a repository from that provider and passes it
 * through newInstance to the constructor. create and the public constructor do the same job, and
 * neither fetches anything up front.
 */
package se.lanvifen.target.domain.use_case.campaigns;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.CampaignsRepository;

public final class RefreshCampaignsUseCase_Factory implements Provider {
    private final Provider<CampaignsRepository> campaignsRepositoryProvider;

    public RefreshCampaignsUseCase_Factory(Provider<CampaignsRepository> campaignsRepositoryProvider) {
        this.campaignsRepositoryProvider = campaignsRepositoryProvider;
    }

    public static RefreshCampaignsUseCase_Factory create(
            Provider<CampaignsRepository> campaignsRepositoryProvider) {
        return new RefreshCampaignsUseCase_Factory(campaignsRepositoryProvider);
    }

    public static RefreshCampaignsUseCase newInstance(CampaignsRepository campaignsRepository) {
        return new RefreshCampaignsUseCase(campaignsRepository);
    }

    @Override
    public RefreshCampaignsUseCase get() {
        return newInstance(campaignsRepositoryProvider.get());
    }
}
