/*
 * Creates CancelBankIdUseCase objects from a submit provider and a repository provider. create()
 * stores them. Each get() resolves both, casts them and passes them to newInstance(), which wraps
 * the constructor.
 */
package se.lanvifen.target.domain.use_case.haapi.authenticator.bankid;

import javax.inject.Provider;
import se.lanvifen.target.data.repository.HaapiRepository;
import se.lanvifen.target.domain.use_case.haapi.actions.SubmitUseCase;

public final class CancelBankIdUseCase_Factory implements Provider {
  private final Provider submitProvider;

  private final Provider haapiRepositoryProvider;

  private CancelBankIdUseCase_Factory(Provider submitProvider,
      Provider haapiRepositoryProvider) {
    this.submitProvider = submitProvider;
    this.haapiRepositoryProvider = haapiRepositoryProvider;
  }

  /**
   * Nothing is cached here, so every call builds a new use case from whatever the two providers
   * return.
   */
  @Override
  public CancelBankIdUseCase get() {
    return newInstance((SubmitUseCase) submitProvider.get(), (HaapiRepository) haapiRepositoryProvider.get());
  }

  /**
   * Both parameters are raw Provider; swapping them compiles but makes get() throw
   * ClassCastException.
   */
  public static CancelBankIdUseCase_Factory create(Provider submitProvider,
      Provider haapiRepositoryProvider) {
    return new CancelBankIdUseCase_Factory(submitProvider, haapiRepositoryProvider);
  }

  public static CancelBankIdUseCase newInstance(SubmitUseCase submit,
      HaapiRepository haapiRepository) {
    return new CancelBankIdUseCase(submit, haapiRepository);
  }
}
