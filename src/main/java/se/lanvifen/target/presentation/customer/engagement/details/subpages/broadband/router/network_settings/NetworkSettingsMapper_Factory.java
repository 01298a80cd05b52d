/*
 * Builds NetworkSettingsMapper objects from a Context Provider. create wraps the provider, and
 * each get call asks it for a Context and constructs a new mapper through newInstance.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router.network_settings;

import android.content.Context;

import javax.inject.Provider;

public final class NetworkSettingsMapper_Factory implements Provider {
  private final Provider contextProvider;

  private NetworkSettingsMapper_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkSettingsMapper get() {
    // A provider returning a non-Context value throws ClassCastException here.
    return newInstance((Context) contextProvider.get());
  }

  public static NetworkSettingsMapper_Factory create(Provider contextProvider) {
    return new NetworkSettingsMapper_Factory(contextProvider);
  }

  public static NetworkSettingsMapper newInstance(Context context) {
    return new NetworkSettingsMapper(context);
  }
}
