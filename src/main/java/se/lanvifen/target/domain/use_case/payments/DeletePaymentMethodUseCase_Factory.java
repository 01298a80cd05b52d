package se.lanvifen.target.domain.use_case.payments;

import hh.c_2;

import se.lanvifen.target.data.repository.PaymentsRepository;

public final class DeletePaymentMethodUseCase_Factory implements c_2 {
  private final c_2 paymentsRepositoryProvider;

  private DeletePaymentMethodUseCase_Factory(
      c_2 paymentsRepositoryProvider) {
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
  }

  @Override
  public DeletePaymentMethodUseCase get() {
    // One new use case per call, built from the provider's current value; a value that is not a
    // PaymentsRepository throws ClassCastException at this cast.
    return newInstance((PaymentsRepository) paymentsRepositoryProvider.get());
  }

  public static DeletePaymentMethodUseCase_Factory create(
      c_2 paymentsRepositoryProvider) {
    return new DeletePaymentMethodUseCase_Factory(paymentsRepositoryProvider);
  }

  public static DeletePaymentMethodUseCase newInstance(PaymentsRepository paymentsRepository) {
    return new DeletePaymentMethodUseCase(paymentsRepository);
  }
}
