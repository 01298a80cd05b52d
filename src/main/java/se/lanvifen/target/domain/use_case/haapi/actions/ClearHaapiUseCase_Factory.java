package se.lanvifen.target.domain.use_case.haapi.actions;

import hh.c_2;

import se.lanvifen.target.data.repository.HaapiRepository;

public final class ClearHaapiUseCase_Factory implements c_2 {
  private final c_2 haapiRepositoryProvider;

  private ClearHaapiUseCase_Factory(c_2 haapiRepositoryProvider) {
    this.haapiRepositoryProvider = haapiRepositoryProvider;
  }

  @Override
  public ClearHaapiUseCase get() {
    // Each call builds a separate use case; the provider must return a HaapiRepository or the cast
    // throws ClassCastException.
    return newInstance((HaapiRepository) haapiRepositoryProvider.get());
  }

  public static ClearHaapiUseCase_Factory create(c_2 haapiRepositoryProvider) {
    return new ClearHaapiUseCase_Factory(haapiRepositoryProvider);
  }

  public static ClearHaapiUseCase newInstance(HaapiRepository haapiRepository) {
    return new ClearHaapiUseCase(haapiRepository);
  }
}
