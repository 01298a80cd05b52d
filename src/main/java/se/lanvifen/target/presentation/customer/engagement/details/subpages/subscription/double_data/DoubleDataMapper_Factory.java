/*
 * Builds DoubleDataMapper objects through a javax.inject.Provider. create() wraps a Context
 * provider, and each get() reads that provider and constructs a new mapper through newInstance.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.double_data;

import android.content.Context;

import javax.inject.Provider;

public final class DoubleDataMapper_Factory implements Provider {
  private final Provider contextProvider;

  private DoubleDataMapper_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DoubleDataMapper get() {
    // The Provider is untyped, so a provider that returns something other than a Context fails
    // here with ClassCastException, not when create() is called.
    return newInstance((Context) contextProvider.get());
  }

  public static DoubleDataMapper_Factory create(Provider contextProvider) {
    return new DoubleDataMapper_Factory(contextProvider);
  }

  public static DoubleDataMapper newInstance(Context context) {
    return new DoubleDataMapper(context);
  }
}
