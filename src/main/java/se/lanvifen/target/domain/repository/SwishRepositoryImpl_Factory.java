package se.lanvifen.target.domain.repository;

import se.lanvifen.target.data.repository.DeepLinkRepository;

public final class SwishRepositoryImpl_Factory implements hh.c_2 {
  private final hh.c_2 deepLinkRepositoryProvider;

  private SwishRepositoryImpl_Factory(hh.c_2 deepLinkRepositoryProvider) {
    this.deepLinkRepositoryProvider = deepLinkRepositoryProvider;
  }

  @Override
  public SwishRepositoryImpl get() {
    // The DeepLinkRepository is requested on every call. A provider value of another type throws
    // ClassCastException here rather than at create().
    return newInstance((DeepLinkRepository) deepLinkRepositoryProvider.get());
  }

  public static SwishRepositoryImpl_Factory create(
      hh.c_2 deepLinkRepositoryProvider) {
    return new SwishRepositoryImpl_Factory(deepLinkRepositoryProvider);
  }

  public static SwishRepositoryImpl newInstance(DeepLinkRepository deepLinkRepository) {
    return new SwishRepositoryImpl(deepLinkRepository);
  }
}
