/*
 * Builds PollRegisterPaymentMethodStatusUseCase objects for injection. create() stores the
 * repository provider, and each get() reads it and passes the PaymentsRepository to newInstance().
 */
package se.lanvifen.target.domain.use_case.payments;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.PaymentsRepository;

public final class PollRegisterPaymentMethodStatusUseCase_Factory implements Provider {
  private final Provider repositoryProvider;

  private PollRegisterPaymentMethodStatusUseCase_Factory(
      Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PollRegisterPaymentMethodStatusUseCase get() {
    // Nothing is cached, so every call yields a separate use case. Whether those use cases share
    // one repository depends on the provider's binding.
    return newInstance((PaymentsRepository) repositoryProvider.get());
  }

  public static PollRegisterPaymentMethodStatusUseCase_Factory create(
      Provider repositoryProvider) {
    return new PollRegisterPaymentMethodStatusUseCase_Factory(repositoryProvider);
  }

  public static PollRegisterPaymentMethodStatusUseCase newInstance(PaymentsRepository repository) {
    return new PollRegisterPaymentMethodStatusUseCase(repository);
  }
}
