package se.lanvifen.target.domain.use_case.haapi.authenticator.bankid;

import hh.c_2;
import se.lanvifen.target.data.repository.HaapiRepository;
import se.lanvifen.target.domain.use_case.haapi.actions.SubmitUseCase;

public final class CancelBankIdUseCase_Factory implements c_2 {
  private final c_2 submitProvider;

  private final c_2 haapiRepositoryProvider;

  private CancelBankIdUseCase_Factory(c_2 submitProvider,
      c_2 haapiRepositoryProvider) {
    this.submitProvider = submitProvider;
    this.haapiRepositoryProvider = haapiRepositoryProvider;
  }

  /**
   * Submit is fetched before the repository, and a new use case is built per call. A provider
   * returning another type throws ClassCastException.
   */
  @Override
  public CancelBankIdUseCase get() {
    return newInstance((SubmitUseCase) submitProvider.get(), (HaapiRepository) haapiRepositoryProvider.get());
  }

  /**
   * Sole way to obtain the factory, since the constructor is private.
   */
  public static CancelBankIdUseCase_Factory create(c_2 submitProvider,
      c_2 haapiRepositoryProvider) {
    return new CancelBankIdUseCase_Factory(submitProvider, haapiRepositoryProvider);
  }

  public static CancelBankIdUseCase newInstance(SubmitUseCase submit,
      HaapiRepository haapiRepository) {
    return new CancelBankIdUseCase(submit, haapiRepository);
  }
}
