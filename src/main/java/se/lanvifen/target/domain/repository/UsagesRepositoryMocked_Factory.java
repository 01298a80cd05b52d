package se.lanvifen.target.domain.repository;

import android.content.Context;

/**
 * Each get() creates a separate UsagesRepositoryMocked with whatever Context the provider returns
 * then, and no instance is kept.
 */
public final class UsagesRepositoryMocked_Factory implements hh.c_2 {
  private final hh.c_2 contextProvider;

  private UsagesRepositoryMocked_Factory(hh.c_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UsagesRepositoryMocked get() {
    return newInstance((Context) contextProvider.get());
  }

  public static UsagesRepositoryMocked_Factory create(hh.c_2 contextProvider) {
    return new UsagesRepositoryMocked_Factory(contextProvider);
  }

  public static UsagesRepositoryMocked newInstance(Context context) {
    return new UsagesRepositoryMocked(context);
  }
}
