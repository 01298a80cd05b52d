/*
 * Makes a SessionRepositoryImpl around a TargetPreferences drawn from a held provider. It repeats
 * the lookup and the construction on each get and does not keep an instance.
 */
package se.lanvifen.target.domain.repository;

import se.lanvifen.target.data.local.TargetPreferences;

public final class SessionRepositoryImpl_Factory implements javax.inject.Provider {
  private final javax.inject.Provider targetPreferencesProvider;

  private SessionRepositoryImpl_Factory(javax.inject.Provider targetPreferencesProvider) {
    this.targetPreferencesProvider = targetPreferencesProvider;
  }

  @Override
  public SessionRepositoryImpl get() {
    // The field is an untyped Provider, so a value that is not a TargetPreferences fails here with
    // a ClassCastException.
    return newInstance((TargetPreferences) targetPreferencesProvider.get());
  }

  public static SessionRepositoryImpl_Factory create(
      javax.inject.Provider targetPreferencesProvider) {
    return new SessionRepositoryImpl_Factory(targetPreferencesProvider);
  }

  public static SessionRepositoryImpl newInstance(TargetPreferences targetPreferences) {
    return new SessionRepositoryImpl(targetPreferences);
  }
}
