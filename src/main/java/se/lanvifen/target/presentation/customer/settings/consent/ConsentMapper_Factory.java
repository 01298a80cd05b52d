package se.lanvifen.target.presentation.customer.settings.consent;

import android.content.Context;

import hh.c_2;

/**
 * Every get() builds a new ConsentMapper from the current contextProvider result; nothing is
 * cached.
 */
public final class ConsentMapper_Factory implements c_2 {
  private final c_2 contextProvider;

  private ConsentMapper_Factory(c_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConsentMapper get() {
    return newInstance((Context) contextProvider.get());
  }

  public static ConsentMapper_Factory create(c_2 contextProvider) {
    return new ConsentMapper_Factory(contextProvider);
  }

  public static ConsentMapper newInstance(Context context) {
    return new ConsentMapper(context);
  }
}
