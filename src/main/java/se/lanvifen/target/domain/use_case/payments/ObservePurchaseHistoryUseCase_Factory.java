package se.lanvifen.target.domain.use_case.payments;

import hh.c_2;

import se.lanvifen.target.data.repository.PaymentsRepository;

public final class ObservePurchaseHistoryUseCase_Factory implements c_2 {
  private final c_2 repositoryProvider;

  private ObservePurchaseHistoryUseCase_Factory(c_2 repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObservePurchaseHistoryUseCase get() {
    // Every call queries the provider and returns a new use case; a value that is not a
    // PaymentsRepository throws ClassCastException here.
    return newInstance((PaymentsRepository) repositoryProvider.get());
  }

  public static ObservePurchaseHistoryUseCase_Factory create(
      c_2 repositoryProvider) {
    return new ObservePurchaseHistoryUseCase_Factory(repositoryProvider);
  }

  public static ObservePurchaseHistoryUseCase newInstance(PaymentsRepository repository) {
    return new ObservePurchaseHistoryUseCase(repository);
  }
}
