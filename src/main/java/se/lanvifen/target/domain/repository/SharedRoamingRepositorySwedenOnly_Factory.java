/*
 * Wraps a Context provider and constructs a SharedRoamingRepositorySwedenOnly from its value on
 * each get, so every call returns a separate repository.
 */
package se.lanvifen.target.domain.repository;

import android.content.Context;

public final class SharedRoamingRepositorySwedenOnly_Factory implements javax.inject.Provider {
  private final javax.inject.Provider contextProvider;

  private SharedRoamingRepositorySwedenOnly_Factory(javax.inject.Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedRoamingRepositorySwedenOnly get() {
    // The cast throws a ClassCastException if the provider returns something other than a Context.
    return newInstance((Context) contextProvider.get());
  }

  public static SharedRoamingRepositorySwedenOnly_Factory create(
      javax.inject.Provider contextProvider) {
    return new SharedRoamingRepositorySwedenOnly_Factory(contextProvider);
  }

  public static SharedRoamingRepositorySwedenOnly newInstance(Context context) {
    return new SharedRoamingRepositorySwedenOnly(context);
  }
}
