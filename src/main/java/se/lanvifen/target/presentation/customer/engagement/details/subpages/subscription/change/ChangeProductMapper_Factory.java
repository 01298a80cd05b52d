/*
 * Builds a ChangeProductMapper from a Context Provider: create() wraps the Provider, and each
 * get() fetches a Context and passes it to newInstance(), which constructs a fresh mapper.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.change;

import android.content.Context;

import javax.inject.Provider;

public final class ChangeProductMapper_Factory implements Provider {
  private final Provider contextProvider;

  private ChangeProductMapper_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ChangeProductMapper get() {
    // The Context is fetched again on every get() and never cached here.
    return newInstance((Context) contextProvider.get());
  }

  public static ChangeProductMapper_Factory create(Provider contextProvider) {
    return new ChangeProductMapper_Factory(contextProvider);
  }

  public static ChangeProductMapper newInstance(Context context) {
    return new ChangeProductMapper(context);
  }
}
