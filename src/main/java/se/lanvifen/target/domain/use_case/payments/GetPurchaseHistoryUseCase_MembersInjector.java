/*
 * Fills the paymentsRepository field of an existing GetPurchaseHistoryUseCase using Dagger's
 * MembersInjector contract. create() stores the provider, and injectMembers() reads it once per
 * call. The static injectPaymentsRepository() does the assignment and is shared with the factory's
 * get().
 */
package se.lanvifen.target.domain.use_case.payments;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.PaymentsRepository;

import dagger.MembersInjector;

public final class GetPurchaseHistoryUseCase_MembersInjector implements MembersInjector {
  private final Provider paymentsRepositoryProvider;

  private GetPurchaseHistoryUseCase_MembersInjector(
      Provider paymentsRepositoryProvider) {
    this.paymentsRepositoryProvider = paymentsRepositoryProvider;
  }

  public static MembersInjector create(
      Provider paymentsRepositoryProvider) {
    return new GetPurchaseHistoryUseCase_MembersInjector(paymentsRepositoryProvider);
  }

  public void injectMembers(Object instance) {
    // Bridges the untyped MembersInjector method to the typed one. Passing an object that is not a
    // GetPurchaseHistoryUseCase throws ClassCastException.
    injectMembers((GetPurchaseHistoryUseCase) instance);
  }

  public void injectMembers(GetPurchaseHistoryUseCase instance) {
    injectPaymentsRepository(instance, (PaymentsRepository) paymentsRepositoryProvider.get());
  }

  public static void injectPaymentsRepository(GetPurchaseHistoryUseCase instance,
      PaymentsRepository paymentsRepository) {
    // This overwrites any earlier value, so injecting twice leaves the most recent repository in
    // place.
    instance.paymentsRepository = paymentsRepository;
  }
}
