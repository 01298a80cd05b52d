package se.lanvifen.target.domain.repository;

import android.content.Context;

/**
 * Builds a new SettingsRepositoryMocked on every get(), passing the Context its provider yields
 * for that call.
 */
public final class SettingsRepositoryMocked_Factory implements hh.c_2 {
  private final hh.c_2 contextProvider;

  private SettingsRepositoryMocked_Factory(hh.c_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingsRepositoryMocked get() {
    return newInstance((Context) contextProvider.get());
  }

  public static SettingsRepositoryMocked_Factory create(hh.c_2 contextProvider) {
    return new SettingsRepositoryMocked_Factory(contextProvider);
  }

  public static SettingsRepositoryMocked newInstance(Context context) {
    return new SettingsRepositoryMocked(context);
  }
}
