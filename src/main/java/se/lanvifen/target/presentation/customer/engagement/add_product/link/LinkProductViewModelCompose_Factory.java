/*
 * Builds LinkProductViewModelCompose from a supplied Context, either through the Provider chain
 * (create, then get) or directly through newInstance.
 */
package se.lanvifen.target.presentation.customer.engagement.add_product.link;

import android.content.Context;

import javax.inject.Provider;

public final class LinkProductViewModelCompose_Factory implements Provider {
  private final Provider contextProvider;

  private LinkProductViewModelCompose_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LinkProductViewModelCompose get() {
    // Each call asks contextProvider for a Context and builds a new view model, so no instance is
    // cached here.
    return newInstance((Context) contextProvider.get());
  }

  public static LinkProductViewModelCompose_Factory create(Provider contextProvider) {
    return new LinkProductViewModelCompose_Factory(contextProvider);
  }

  public static LinkProductViewModelCompose newInstance(Context context) {
    return new LinkProductViewModelCompose(context);
  }
}
