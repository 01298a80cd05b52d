/*
 * Supplies InvoicesRepositoryMocked instances from a single Android Context provider; no API or
 * SessionRepository is involved.
 */
package se.lanvifen.target.domain.repository;

import android.content.Context;

public final class InvoicesRepositoryMocked_Factory implements javax.inject.Provider {
  private final javax.inject.Provider contextProvider;

  private InvoicesRepositoryMocked_Factory(javax.inject.Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InvoicesRepositoryMocked get() {
    // Reads the context from the provider on each call and returns a new mocked repository every
    // time.
    return newInstance((Context) contextProvider.get());
  }

  public static InvoicesRepositoryMocked_Factory create(javax.inject.Provider contextProvider) {
    return new InvoicesRepositoryMocked_Factory(contextProvider);
  }

  public static InvoicesRepositoryMocked newInstance(Context context) {
    return new InvoicesRepositoryMocked(context);
  }
}
