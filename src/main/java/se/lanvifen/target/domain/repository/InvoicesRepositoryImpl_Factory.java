/*
 * Supplies InvoicesRepositoryImpl instances that combine a CustomerInvoicesApi, an Android Context
 * and a SessionRepository. create stores the three providers unchanged. Each get() resolves them
 * in that order, and newInstance forwards the values to the constructor in the same order.
 */
package se.lanvifen.target.domain.repository;

import android.content.Context;

import se.lanvifen.target.data.remote.models.invoices.CustomerInvoicesApi;
import se.lanvifen.target.data.repository.SessionRepository;

public final class InvoicesRepositoryImpl_Factory implements javax.inject.Provider {
  private final javax.inject.Provider customerInvoicesApiProvider;

  private final javax.inject.Provider contextProvider;

  private final javax.inject.Provider sessionRepositoryProvider;

  private InvoicesRepositoryImpl_Factory(
      javax.inject.Provider customerInvoicesApiProvider,
      javax.inject.Provider contextProvider, javax.inject.Provider sessionRepositoryProvider) {
    this.customerInvoicesApiProvider = customerInvoicesApiProvider;
    this.contextProvider = contextProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public InvoicesRepositoryImpl get() {
    // The api provider is queried first, the context second and the session repository last. If an
    // earlier provider throws, the later ones are not queried.
    return newInstance((CustomerInvoicesApi) customerInvoicesApiProvider.get(), (Context) contextProvider.get(), (SessionRepository) sessionRepositoryProvider.get());
  }

  public static InvoicesRepositoryImpl_Factory create(
      javax.inject.Provider customerInvoicesApiProvider, javax.inject.Provider contextProvider,
      javax.inject.Provider sessionRepositoryProvider) {
    return new InvoicesRepositoryImpl_Factory(customerInvoicesApiProvider, contextProvider, sessionRepositoryProvider);
  }

  /**
   * Builds the repository from values that are already resolved, without touching the providers.
   */
  public static InvoicesRepositoryImpl newInstance(CustomerInvoicesApi customerInvoicesApi,
      Context context, SessionRepository sessionRepository) {
    return new InvoicesRepositoryImpl(customerInvoicesApi, context, sessionRepository);
  }
}
