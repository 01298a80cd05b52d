package se.lanvifen.target.presentation.customer.engagement.details.subpages.data_usage;

import android.content.Context;

import hh.c_2;

/**
 * Each get() builds a new DataUsageMapper with a freshly fetched context.
 */
public final class DataUsageMapper_Factory implements c_2 {
  private final c_2 contextProvider;

  private DataUsageMapper_Factory(c_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataUsageMapper get() {
    return newInstance((Context) contextProvider.get());
  }

  public static DataUsageMapper_Factory create(c_2 contextProvider) {
    return new DataUsageMapper_Factory(contextProvider);
  }

  /**
   * Lets callers build a mapper directly, without a provider.
   */
  public static DataUsageMapper newInstance(Context context) {
    return new DataUsageMapper(context);
  }
}
