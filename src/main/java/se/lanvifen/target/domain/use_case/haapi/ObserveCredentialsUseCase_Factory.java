package se.lanvifen.target.domain.use_case.haapi;

import se.lanvifen.target.data.repository.HaapiRepository;

public final class ObserveCredentialsUseCase_Factory implements hh.c_2 {
  private final hh.c_2 haapiRepositoryProvider;

  private ObserveCredentialsUseCase_Factory(hh.c_2 haapiRepositoryProvider) {
    this.haapiRepositoryProvider = haapiRepositoryProvider;
  }

  @Override
  public ObserveCredentialsUseCase get() {
    // Every call asks the provider again and builds a new use case; the cast throws
    // ClassCastException unless the provider yields a HaapiRepository.
    return newInstance((HaapiRepository) haapiRepositoryProvider.get());
  }

  public static ObserveCredentialsUseCase_Factory create(
      hh.c_2 haapiRepositoryProvider) {
    return new ObserveCredentialsUseCase_Factory(haapiRepositoryProvider);
  }

  public static ObserveCredentialsUseCase newInstance(HaapiRepository haapiRepository) {
    return new ObserveCredentialsUseCase(haapiRepository);
  }
}
