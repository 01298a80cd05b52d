/*
 * Produces GetAppLinksUseCase objects by combining a GetAppLinksRemoteConfigUseCase with an
 * AppLinksRepository. Both come from providers captured at construction, and create wraps the
 * constructor for callers that hold only providers. get reads the remote-config provider first,
 * then the repository provider, and builds a new use case from them through newInstance.
 */
package se.lanvifen.target.domain.use_case.links;

import se.lanvifen.target.data.repository.AppLinksRepository;
import se.lanvifen.target.domain.use_case.remote_config.GetAppLinksRemoteConfigUseCase;

public final class GetAppLinksUseCase_Factory implements javax.inject.Provider {
    private final javax.inject.Provider getLinksRemoteConfigProvider;
    private final javax.inject.Provider appLinksRepositoryProvider;

    public GetAppLinksUseCase_Factory(javax.inject.Provider getLinksRemoteConfigProvider, javax.inject.Provider appLinksRepositoryProvider) {
        this.getLinksRemoteConfigProvider = getLinksRemoteConfigProvider;
        this.appLinksRepositoryProvider = appLinksRepositoryProvider;
    }

    @Override
    public GetAppLinksUseCase get() {
        // No null check is made here, so whatever the providers return is passed straight to the
        // constructor.
        return newInstance((GetAppLinksRemoteConfigUseCase) getLinksRemoteConfigProvider.get(), (AppLinksRepository) appLinksRepositoryProvider.get());
    }

    public static GetAppLinksUseCase_Factory create(javax.inject.Provider getLinksRemoteConfigProvider, javax.inject.Provider appLinksRepositoryProvider) {
        return new GetAppLinksUseCase_Factory(getLinksRemoteConfigProvider, appLinksRepositoryProvider);
    }

    public static GetAppLinksUseCase newInstance(GetAppLinksRemoteConfigUseCase getLinksRemoteConfig, AppLinksRepository appLinksRepository) {
        return new GetAppLinksUseCase(getLinksRemoteConfig, appLinksRepository);
    }
}
