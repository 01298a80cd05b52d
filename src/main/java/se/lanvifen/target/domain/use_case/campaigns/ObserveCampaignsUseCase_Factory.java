package se.lanvifen.target.domain.use_case.campaigns;

import E9.a_2;

import se.lanvifen.target.data.repository.CampaignsRepository;

/**
 * Builds ObserveCampaignsUseCase. The CampaignsRepository is fetched from its provider only when
 * get runs.
 */
public final class ObserveCampaignsUseCase_Factory implements a_2 {
    private final a_2<CampaignsRepository> campaignsRepositoryProvider;

    public ObserveCampaignsUseCase_Factory(a_2<CampaignsRepository> campaignsRepositoryProvider) {
        this.campaignsRepositoryProvider = campaignsRepositoryProvider;
    }

    public static ObserveCampaignsUseCase_Factory create(
            a_2<CampaignsRepository> campaignsRepositoryProvider) {
        return new ObserveCampaignsUseCase_Factory(campaignsRepositoryProvider);
    }

    public static ObserveCampaignsUseCase newInstance(CampaignsRepository campaignsRepository) {
        return new ObserveCampaignsUseCase(campaignsRepository);
    }

    @Override
    public ObserveCampaignsUseCase get() {
        // Every call creates a new use case. Whether the repository behind it is shared is up to
        // the provider.
        return newInstance(campaignsRepositoryProvider.get());
    }
}
