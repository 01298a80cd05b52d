/*
 * Builds DeletePaymentMethodUseCase objects for injection. The stored provider is read on each
 * get() call for the PaymentsRepository that goes to the constructor.
 */
package se.lanvifen.target.domain.use_case.payments;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.PaymentsRepository;

public final class DeletePaymentMethodUseCase_Factory implements Provider {
  private final Provider paymentsRepositoryProvider;

  private DeletePaymentMethodUseCase_Factory(
      Provider paymentsRepositoryProvider) {
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
  }

  @Override
  public DeletePaymentMethodUseCase get() {
    // Each call produces a new use case. A provider bound to the wrong type fails here with
    // ClassCastException, not in create().
    return newInstance((PaymentsRepository) paymentsRepositoryProvider.get());
  }

  public static DeletePaymentMethodUseCase_Factory create(
      Provider paymentsRepositoryProvider) {
    return new DeletePaymentMethodUseCase_Factory(paymentsRepositoryProvider);
  }

  public static DeletePaymentMethodUseCase newInstance(PaymentsRepository paymentsRepository) {
    return new DeletePaymentMethodUseCase(paymentsRepository);
  }
}
