/*
 * Builds a new NumbersMapper on each get call from a Context fetched through the wrapped provider,
 * so no mapper is cached here.
 */
package se.lanvifen.target.presentation.more.numbers;

import javax.inject.Provider;

import android.content.Context;

public final class NumbersMapper_Factory implements Provider {

  private final Provider contextProvider;

  private NumbersMapper_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static NumbersMapper_Factory create(Provider context) {
    return new NumbersMapper_Factory(context);
  }

  /**
   * Constructs the mapper directly when a Context is already in hand, without going through the
   * provider.
   */
  public static NumbersMapper newInstance(Context context) {
    return new NumbersMapper(context);
  }

  @Override
  public NumbersMapper get() {
    return newInstance((Context) contextProvider.get());
  }
}
