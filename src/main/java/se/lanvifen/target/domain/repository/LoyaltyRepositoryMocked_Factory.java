package se.lanvifen.target.domain.repository;

import android.content.Context;

public final class LoyaltyRepositoryMocked_Factory implements hh.c_2 {
  private final hh.c_2 contextProvider;

  private LoyaltyRepositoryMocked_Factory(hh.c_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LoyaltyRepositoryMocked get() {
    // No caching: every call rereads the context source and builds a new LoyaltyRepositoryMocked.
    return newInstance((Context) contextProvider.get());
  }

  public static LoyaltyRepositoryMocked_Factory create(hh.c_2 contextProvider) {
    return new LoyaltyRepositoryMocked_Factory(contextProvider);
  }

  public static LoyaltyRepositoryMocked newInstance(Context context) {
    return new LoyaltyRepositoryMocked(context);
  }
}
