/*
 * Builds ObservePurchaseHistoryUseCase objects for injection. Each one receives the
 * PaymentsRepository the held provider returns when get() is called.
 */
package se.lanvifen.target.domain.use_case.payments;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.PaymentsRepository;

public final class ObservePurchaseHistoryUseCase_Factory implements Provider {
  private final Provider repositoryProvider;

  private ObservePurchaseHistoryUseCase_Factory(Provider repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObservePurchaseHistoryUseCase get() {
    // Each call creates a new use case. The cast is needed because the raw Provider returns
    // Object, and it fails on a wrongly bound type.
    return newInstance((PaymentsRepository) repositoryProvider.get());
  }

  public static ObservePurchaseHistoryUseCase_Factory create(
      Provider repositoryProvider) {
    return new ObservePurchaseHistoryUseCase_Factory(repositoryProvider);
  }

  public static ObservePurchaseHistoryUseCase newInstance(PaymentsRepository repository) {
    return new ObservePurchaseHistoryUseCase(repository);
  }
}
