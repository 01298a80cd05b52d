package se.lanvifen.target.presentation.more.numbers;

import android.content.Context;

public final class NumbersMapper_Factory implements hh.c_2 {

  private final hh.c_2 contextProvider;

  private NumbersMapper_Factory(hh.c_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static NumbersMapper_Factory create(hh.c_2 context) {
    return new NumbersMapper_Factory(context);
  }

  public static NumbersMapper newInstance(Context context) {
    return new NumbersMapper(context);
  }

  /**
   * Builds a new NumbersMapper on every call and reads contextProvider again; a value that is not
   * a Context throws ClassCastException.
   */
  @Override
  public NumbersMapper get() {
    return newInstance((Context) contextProvider.get());
  }
}
