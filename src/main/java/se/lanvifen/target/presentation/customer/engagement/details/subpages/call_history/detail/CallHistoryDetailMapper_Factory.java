/*
 * Builds CallHistoryDetailMapper objects for dependency injection: create wraps a Context
 * provider, and each get pulls a Context from it and hands it to newInstance, which calls the
 * constructor.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.call_history.detail;

import android.content.Context;

import javax.inject.Provider;

public final class CallHistoryDetailMapper_Factory implements Provider {
  private final Provider contextProvider;

  private CallHistoryDetailMapper_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CallHistoryDetailMapper get() {
    // The raw Provider returns Object, so this cast throws ClassCastException if something other
    // than a Context is bound.
    return newInstance((Context) contextProvider.get());
  }

  public static CallHistoryDetailMapper_Factory create(Provider contextProvider) {
    return new CallHistoryDetailMapper_Factory(contextProvider);
  }

  public static CallHistoryDetailMapper newInstance(Context context) {
    return new CallHistoryDetailMapper(context);
  }
}
