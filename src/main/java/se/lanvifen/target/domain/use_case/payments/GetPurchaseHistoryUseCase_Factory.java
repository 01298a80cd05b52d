/*
 * Builds GetPurchaseHistoryUseCase through field injection instead of a constructor argument.
 * newInstance() creates an empty object, then get() sets its paymentsRepository field through the
 * members injector's static helper.
 */
package se.lanvifen.target.domain.use_case.payments;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.PaymentsRepository;

public final class GetPurchaseHistoryUseCase_Factory implements Provider {
  private final Provider paymentsRepositoryProvider;

  private GetPurchaseHistoryUseCase_Factory(Provider paymentsRepositoryProvider) {
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
  }

  @Override
  public GetPurchaseHistoryUseCase get() {
    GetPurchaseHistoryUseCase instance = newInstance();
    // The use case is created before its repository is set. Until this line runs, its
    // paymentsRepository field holds nothing injected, so newInstance() alone yields an object
    // without a repository.
    GetPurchaseHistoryUseCase_MembersInjector.injectPaymentsRepository(instance,
        (PaymentsRepository) paymentsRepositoryProvider.get());
    return instance;
  }

  public static GetPurchaseHistoryUseCase_Factory create(
      Provider paymentsRepositoryProvider) {
    return new GetPurchaseHistoryUseCase_Factory(paymentsRepositoryProvider);
  }

  public static GetPurchaseHistoryUseCase newInstance() {
    return new GetPurchaseHistoryUseCase();
  }
}
