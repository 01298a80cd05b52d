/*
 * Builds RegisterNewPaymentMethodUseCase objects for injection. The held provider is read on each
 * get() for the PaymentsRepository given to the constructor.
 */
package se.lanvifen.target.domain.use_case.payments;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.PaymentsRepository;

public final class RegisterNewPaymentMethodUseCase_Factory implements Provider {
  private final Provider repositoryProvider;

  private RegisterNewPaymentMethodUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RegisterNewPaymentMethodUseCase get() {
    // Each call creates a new use case. A provider bound to another type fails here with
    // ClassCastException.
    return newInstance((PaymentsRepository) repositoryProvider.get());
  }

  public static RegisterNewPaymentMethodUseCase_Factory create(
      Provider repositoryProvider) {
    return new RegisterNewPaymentMethodUseCase_Factory(repositoryProvider);
  }

  public static RegisterNewPaymentMethodUseCase newInstance(PaymentsRepository repository) {
    return new RegisterNewPaymentMethodUseCase(repository);
  }
}
