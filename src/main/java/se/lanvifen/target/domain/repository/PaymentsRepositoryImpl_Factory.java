/*
 * Supplies PaymentsRepositoryImpl instances from a CustomerPaymentsApi and a SessionRepository.
 * create only keeps the two providers. Every get() pulls one value from each, api first, and
 * passes them through newInstance to the constructor.
 */
package se.lanvifen.target.domain.repository;

import se.lanvifen.target.data.remote.models.payment.CustomerPaymentsApi;
import se.lanvifen.target.data.repository.SessionRepository;

public final class PaymentsRepositoryImpl_Factory implements javax.inject.Provider {
  private final javax.inject.Provider customerPaymentsApiProvider;

  private final javax.inject.Provider sessionRepositoryProvider;

  private PaymentsRepositoryImpl_Factory(
      javax.inject.Provider customerPaymentsApiProvider,
      javax.inject.Provider sessionRepositoryProvider) {
    this.customerPaymentsApiProvider = customerPaymentsApiProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public PaymentsRepositoryImpl get() {
    // Nothing is cached, so repeated calls give distinct repositories. A provider value of the
    // wrong type fails at the cast with ClassCastException.
    return newInstance((CustomerPaymentsApi) customerPaymentsApiProvider.get(), (SessionRepository) sessionRepositoryProvider.get());
  }

  public static PaymentsRepositoryImpl_Factory create(
      javax.inject.Provider customerPaymentsApiProvider,
      javax.inject.Provider sessionRepositoryProvider) {
    return new PaymentsRepositoryImpl_Factory(customerPaymentsApiProvider, sessionRepositoryProvider);
  }

  /**
   * Direct construction path that skips the providers.
   */
  public static PaymentsRepositoryImpl newInstance(CustomerPaymentsApi customerPaymentsApi,
      SessionRepository sessionRepository) {
    return new PaymentsRepositoryImpl(customerPaymentsApi, sessionRepository);
  }
}
