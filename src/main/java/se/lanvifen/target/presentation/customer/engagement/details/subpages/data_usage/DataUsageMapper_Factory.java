/*
 * Builds DataUsageMapper objects for dependency injection: create stores a Context provider, and
 * each get resolves a Context and passes it to newInstance, which calls the constructor.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.data_usage;

import android.content.Context;

import javax.inject.Provider;

public final class DataUsageMapper_Factory implements Provider {
  private final Provider contextProvider;

  private DataUsageMapper_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataUsageMapper get() {
    // A binding that yields a non-Context object makes this cast throw ClassCastException.
    return newInstance((Context) contextProvider.get());
  }

  public static DataUsageMapper_Factory create(Provider contextProvider) {
    return new DataUsageMapper_Factory(contextProvider);
  }

  public static DataUsageMapper newInstance(Context context) {
    return new DataUsageMapper(context);
  }
}
