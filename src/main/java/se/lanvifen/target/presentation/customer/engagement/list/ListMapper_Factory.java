/*
 * Makes ListMapper objects from a Context provider. Each get call reads the provider, casts the
 * value and passes it to newInstance, which calls the constructor.
 */
package se.lanvifen.target.presentation.customer.engagement.list;

import android.content.Context;

import javax.inject.Provider;

public final class ListMapper_Factory implements Provider {
  private final Provider contextProvider;

  private ListMapper_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ListMapper get() {
    // The provider is raw, so a value that is not a Context throws a ClassCastException here.
    return newInstance((Context) contextProvider.get());
  }

  public static ListMapper_Factory create(Provider contextProvider) {
    return new ListMapper_Factory(contextProvider);
  }

  public static ListMapper newInstance(Context context) {
    return new ListMapper(context);
  }
}
