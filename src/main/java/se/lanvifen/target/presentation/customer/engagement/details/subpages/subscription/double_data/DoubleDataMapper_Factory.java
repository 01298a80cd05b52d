package se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.double_data;

import android.content.Context;

import hh.c_2;

/**
 * Each get() builds a new DoubleDataMapper, and no instance is kept here.
 */
public final class DoubleDataMapper_Factory implements c_2 {
  private final c_2 contextProvider;

  private DoubleDataMapper_Factory(c_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DoubleDataMapper get() {
    // Throws ClassCastException if contextProvider yields something other than a Context.
    return newInstance((Context) contextProvider.get());
  }

  public static DoubleDataMapper_Factory create(c_2 contextProvider) {
    return new DoubleDataMapper_Factory(contextProvider);
  }

  public static DoubleDataMapper newInstance(Context context) {
    return new DoubleDataMapper(context);
  }
}
