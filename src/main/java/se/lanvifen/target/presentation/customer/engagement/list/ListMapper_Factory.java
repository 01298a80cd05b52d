package se.lanvifen.target.presentation.customer.engagement.list;

import android.content.Context;

import hh.c_2;

/**
 * Builds a new ListMapper on every get call.
 */
public final class ListMapper_Factory implements c_2 {
  private final c_2 contextProvider;

  private ListMapper_Factory(c_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ListMapper get() {
    // Throws ClassCastException if the provider yields something other than a Context.
    return newInstance((Context) contextProvider.get());
  }

  public static ListMapper_Factory create(c_2 contextProvider) {
    return new ListMapper_Factory(contextProvider);
  }

  public static ListMapper newInstance(Context context) {
    return new ListMapper(context);
  }
}
