/*
 * Each get fetches a Context from the held provider and constructs a new mocked repository from
 * it. newInstance does the same construction from a Context the caller already has.
 */
package se.lanvifen.target.domain.repository;

import android.content.Context;

public final class SwishRepositoryMocked_Factory implements javax.inject.Provider {
  private final javax.inject.Provider contextProvider;

  private SwishRepositoryMocked_Factory(javax.inject.Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SwishRepositoryMocked get() {
    // Throws a ClassCastException here if the provider returns a value that is not a Context.
    return newInstance((Context) contextProvider.get());
  }

  public static SwishRepositoryMocked_Factory create(javax.inject.Provider contextProvider) {
    return new SwishRepositoryMocked_Factory(contextProvider);
  }

  public static SwishRepositoryMocked newInstance(Context context) {
    return new SwishRepositoryMocked(context);
  }
}
