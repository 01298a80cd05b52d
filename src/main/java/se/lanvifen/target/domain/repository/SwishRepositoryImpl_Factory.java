/*
 * Each get asks the held provider for a DeepLinkRepository and wraps it in a newly constructed
 * repository, so no instance is reused between calls.
 */
package se.lanvifen.target.domain.repository;

import se.lanvifen.target.data.repository.DeepLinkRepository;

public final class SwishRepositoryImpl_Factory implements javax.inject.Provider {
  private final javax.inject.Provider deepLinkRepositoryProvider;

  /**
   * The constructor is private; the factory is obtained through create.
   */
  private SwishRepositoryImpl_Factory(javax.inject.Provider deepLinkRepositoryProvider) {
    this.deepLinkRepositoryProvider = deepLinkRepositoryProvider;
  }

  @Override
  public SwishRepositoryImpl get() {
    return newInstance((DeepLinkRepository) deepLinkRepositoryProvider.get());
  }

  public static SwishRepositoryImpl_Factory create(
      javax.inject.Provider deepLinkRepositoryProvider) {
    return new SwishRepositoryImpl_Factory(deepLinkRepositoryProvider);
  }

  /**
   * Constructs directly from a DeepLinkRepository when no provider is involved.
   */
  public static SwishRepositoryImpl newInstance(DeepLinkRepository deepLinkRepository) {
    return new SwishRepositoryImpl(deepLinkRepository);
  }
}
