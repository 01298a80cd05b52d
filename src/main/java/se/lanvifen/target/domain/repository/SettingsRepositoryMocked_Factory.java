/*
 * Turns a held Context provider into SettingsRepositoryMocked instances, fetching the Context and
 * building a new repository on every get.
 */
package se.lanvifen.target.domain.repository;

import android.content.Context;

public final class SettingsRepositoryMocked_Factory implements javax.inject.Provider {
  private final javax.inject.Provider contextProvider;

  private SettingsRepositoryMocked_Factory(javax.inject.Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingsRepositoryMocked get() {
    return newInstance((Context) contextProvider.get());
  }

  public static SettingsRepositoryMocked_Factory create(javax.inject.Provider contextProvider) {
    return new SettingsRepositoryMocked_Factory(contextProvider);
  }

  /**
   * Can be used without a factory when a Context is already at hand.
   */
  public static SettingsRepositoryMocked newInstance(Context context) {
    return new SettingsRepositoryMocked(context);
  }
}
