package se.lanvifen.target.domain.repository;

import android.content.Context;

public final class PaymentsRepositoryMocked_Factory implements hh.c_2 {
  private final hh.c_2 contextProvider;

  private PaymentsRepositoryMocked_Factory(hh.c_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PaymentsRepositoryMocked get() {
    // Each call rereads the context source and returns a new PaymentsRepositoryMocked. A
    // non-Context value throws ClassCastException.
    return newInstance((Context) contextProvider.get());
  }

  public static PaymentsRepositoryMocked_Factory create(hh.c_2 contextProvider) {
    return new PaymentsRepositoryMocked_Factory(contextProvider);
  }

  public static PaymentsRepositoryMocked newInstance(Context context) {
    return new PaymentsRepositoryMocked(context);
  }
}
