/*
 * Supplies BuildUrlWithNonceUseCase objects. create wraps a DeepLinkRepository provider, and each
 * get call fetches a repository from it and hands it to the use case constructor.
 */
package se.lanvifen.target.domain.use_case.deeplink;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.DeepLinkRepository;

public final class BuildUrlWithNonceUseCase_Factory implements Provider<BuildUrlWithNonceUseCase> {
  private final Provider<DeepLinkRepository> deepLinkRepositoryProvider;

  private BuildUrlWithNonceUseCase_Factory(
      Provider<DeepLinkRepository> deepLinkRepositoryProvider) {
    this.deepLinkRepositoryProvider = deepLinkRepositoryProvider;
  }

  @Override
  public BuildUrlWithNonceUseCase get() {
    return newInstance(deepLinkRepositoryProvider.get());
  }

  public static BuildUrlWithNonceUseCase_Factory create(
      Provider<DeepLinkRepository> deepLinkRepositoryProvider) {
    return new BuildUrlWithNonceUseCase_Factory(deepLinkRepositoryProvider);
  }

  /**
   * Static, so a caller that already holds a repository can build the use case directly without
   * going through a provider.
   */
  public static BuildUrlWithNonceUseCase newInstance(DeepLinkRepository deepLinkRepository) {
    return new BuildUrlWithNonceUseCase(deepLinkRepository);
  }
}
