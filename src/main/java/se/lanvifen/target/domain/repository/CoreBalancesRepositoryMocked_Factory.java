package se.lanvifen.target.domain.repository;

import android.content.Context;

import hh.c_2;

/**
 * Each get() builds a new mocked repository from the context value; nothing is cached between
 * calls.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoreBalancesRepositoryMocked_Factory implements c_2 {
  private final c_2 contextProvider;

  private CoreBalancesRepositoryMocked_Factory(c_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CoreBalancesRepositoryMocked get() {
    return newInstance((Context) contextProvider.get());
  }

  public static CoreBalancesRepositoryMocked_Factory create(c_2 contextProvider) {
    return new CoreBalancesRepositoryMocked_Factory(contextProvider);
  }

  public static CoreBalancesRepositoryMocked newInstance(Context context) {
    return new CoreBalancesRepositoryMocked(context);
  }
}
