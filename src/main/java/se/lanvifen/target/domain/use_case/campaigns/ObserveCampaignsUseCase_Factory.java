/*
 * Supplies ObserveCampaignsUseCase objects that read from a CampaignsRepository. The factory holds
 * only the repository provider; on each get(), it fetches a repository from that provider and
 * passes it through newInstance to the constructor. create and the public constructor do the same
 * job, and neither fetches anything up front.
 */
package se.lanvifen.target.domain.use_case.campaigns;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.CampaignsRepository;

public final class ObserveCampaignsUseCase_Factory implements Provider {
    private final Provider<CampaignsRepository> campaignsRepositoryProvider;

    public ObserveCampaignsUseCase_Factory(Provider<CampaignsRepository> campaignsRepositoryProvider) {
        this.campaignsRepositoryProvider = campaignsRepositoryProvider;
    }

    public static ObserveCampaignsUseCase_Factory create(
            Provider<CampaignsRepository> campaignsRepositoryProvider) {
        return new ObserveCampaignsUseCase_Factory(campaignsRepositoryProvider);
    }

    public static ObserveCampaignsUseCase newInstance(CampaignsRepository campaignsRepository) {
        return new ObserveCampaignsUseCase(campaignsRepository);
    }

    @Override
    public ObserveCampaignsUseCase get() {
        return newInstance(campaignsRepositoryProvider.get());
    }
}
