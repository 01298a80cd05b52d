/*
 * Builds BuildDeepLinkUseCase instances for a dependency-injection graph by pulling a
 * DeepLinkRepository from a provider and passing it to the use case's constructor.
 */
package se.lanvifen.target.domain.use_case.deeplink;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.DeepLinkRepository;

public final class BuildDeepLinkUseCase_Factory implements Provider<BuildDeepLinkUseCase> {
  private final Provider<DeepLinkRepository> deepLinkRepositoryProvider;

  private BuildDeepLinkUseCase_Factory(Provider<DeepLinkRepository> deepLinkRepositoryProvider) {
    this.deepLinkRepositoryProvider = deepLinkRepositoryProvider;
  }

  @Override
  public BuildDeepLinkUseCase get() {
    // Asks the provider for a repository on every call and wraps it in a new use case, so no
    // instance is cached here.
    return newInstance(deepLinkRepositoryProvider.get());
  }

  public static BuildDeepLinkUseCase_Factory create(
      Provider<DeepLinkRepository> deepLinkRepositoryProvider) {
    return new BuildDeepLinkUseCase_Factory(deepLinkRepositoryProvider);
  }

  public static BuildDeepLinkUseCase newInstance(DeepLinkRepository deepLinkRepository) {
    return new BuildDeepLinkUseCase(deepLinkRepository);
  }
}
