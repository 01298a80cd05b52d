package se.lanvifen.target.domain.use_case.haapi.actions;

import hh.c_2;

import se.lanvifen.target.data.repository.HaapiRepository;

public final class SubmitUseCase_Factory implements c_2 {
  private final c_2 haapiRepositoryProvider;

  private SubmitUseCase_Factory(c_2 haapiRepositoryProvider) {
    this.haapiRepositoryProvider = haapiRepositoryProvider;
  }

  @Override
  public SubmitUseCase get() {
    // A fresh use case per call; the cast throws ClassCastException if the provider yields another
    // type.
    return newInstance((HaapiRepository) haapiRepositoryProvider.get());
  }

  public static SubmitUseCase_Factory create(c_2 haapiRepositoryProvider) {
    return new SubmitUseCase_Factory(haapiRepositoryProvider);
  }

  public static SubmitUseCase newInstance(HaapiRepository haapiRepository) {
    return new SubmitUseCase(haapiRepository);
  }
}
