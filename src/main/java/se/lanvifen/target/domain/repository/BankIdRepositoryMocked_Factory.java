/*
 * Supplies BankIdRepositoryMocked objects, each built from the Context that the stored provider
 * returns at get() time. The constructor is private, so create() is the only entry point.
 */
package se.lanvifen.target.domain.repository;

import android.content.Context;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BankIdRepositoryMocked_Factory implements Provider {
  private final Provider contextProvider;

  private BankIdRepositoryMocked_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BankIdRepositoryMocked get() {
    return newInstance((Context) contextProvider.get());
  }

  public static BankIdRepositoryMocked_Factory create(Provider contextProvider) {
    return new BankIdRepositoryMocked_Factory(contextProvider);
  }

  public static BankIdRepositoryMocked newInstance(Context context) {
    // Each call makes a new repository; no instance is shared between get() calls.
    return new BankIdRepositoryMocked(context);
  }
}
