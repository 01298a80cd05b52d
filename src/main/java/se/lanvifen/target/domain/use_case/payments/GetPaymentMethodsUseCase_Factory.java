/*
 * Builds GetPaymentMethodsUseCase objects for injection. Each call to get() passes the
 * PaymentsRepository from the held provider to the constructor.
 */
package se.lanvifen.target.domain.use_case.payments;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.PaymentsRepository;

public final class GetPaymentMethodsUseCase_Factory implements Provider {
  private final Provider repositoryProvider;

  private GetPaymentMethodsUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPaymentMethodsUseCase get() {
    return newInstance((PaymentsRepository) repositoryProvider.get());
  }

  public static GetPaymentMethodsUseCase_Factory create(
      Provider repositoryProvider) {
    return new GetPaymentMethodsUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case directly from a given repository. get() also routes through this method.
   */
  public static GetPaymentMethodsUseCase newInstance(PaymentsRepository repository) {
    return new GetPaymentMethodsUseCase(repository);
  }
}
