/*
 * Supplies CampaignsRepositoryImpl objects for javax.inject lookups. It keeps a provider of
 * ResidentialV2SettingsRepository; on each get(), it asks that provider for a settings repository
 * and passes it through newInstance to the constructor. newInstance lets code that already holds a
 * settings repository build the object without going through a provider.
 */
package se.lanvifen.target.domain.repository;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.ResidentialV2SettingsRepository;

public final class CampaignsRepositoryImpl_Factory implements Provider {
    private final Provider<ResidentialV2SettingsRepository> v2SettingsRepositoryProvider;

    public CampaignsRepositoryImpl_Factory(
            Provider<ResidentialV2SettingsRepository> v2SettingsRepositoryProvider) {
        this.v2SettingsRepositoryProvider = v2SettingsRepositoryProvider;
    }

    public static CampaignsRepositoryImpl_Factory create(
            Provider<ResidentialV2SettingsRepository> v2SettingsRepositoryProvider) {
        return new CampaignsRepositoryImpl_Factory(v2SettingsRepositoryProvider);
    }

    public static CampaignsRepositoryImpl newInstance(ResidentialV2SettingsRepository v2SettingsRepository) {
        return new CampaignsRepositoryImpl(v2SettingsRepository);
    }

    @Override
    public CampaignsRepositoryImpl get() {
        return newInstance(v2SettingsRepositoryProvider.get());
    }
}
