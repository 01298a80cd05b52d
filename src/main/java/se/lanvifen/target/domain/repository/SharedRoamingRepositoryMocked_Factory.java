package se.lanvifen.target.domain.repository;

import android.content.Context;

/**
 * Needs only a Context, like the Sweden-only factory. get() builds a new
 * SharedRoamingRepositoryMocked each time.
 */
public final class SharedRoamingRepositoryMocked_Factory implements hh.c_2 {
  private final hh.c_2 contextProvider;

  private SharedRoamingRepositoryMocked_Factory(hh.c_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedRoamingRepositoryMocked get() {
    return newInstance((Context) contextProvider.get());
  }

  public static SharedRoamingRepositoryMocked_Factory create(hh.c_2 contextProvider) {
    return new SharedRoamingRepositoryMocked_Factory(contextProvider);
  }

  public static SharedRoamingRepositoryMocked newInstance(Context context) {
    return new SharedRoamingRepositoryMocked(context);
  }
}
