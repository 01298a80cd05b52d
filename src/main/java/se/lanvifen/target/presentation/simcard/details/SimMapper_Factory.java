/*
 * Builds a SimMapper from an Android Context supplied by a Provider. get() resolves the Context
 * again on each call and passes it to newInstance(), which calls the constructor, so every get()
 * returns a fresh mapper.
 */
package se.lanvifen.target.presentation.simcard.details;

import android.content.Context;

import javax.inject.Provider;

public final class SimMapper_Factory implements Provider<SimMapper> {
  private final Provider<Context> contextProvider;

  private SimMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SimMapper get() {
    return newInstance(contextProvider.get());
  }

  public static SimMapper_Factory create(Provider<Context> contextProvider) {
    return new SimMapper_Factory(contextProvider);
  }

  public static SimMapper newInstance(Context context) {
    return new SimMapper(context);
  }
}
