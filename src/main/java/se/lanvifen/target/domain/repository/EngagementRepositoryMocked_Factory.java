package se.lanvifen.target.domain.repository;

import android.content.Context;

import se.lanvifen.target.data.repository.SessionRepository;

public final class EngagementRepositoryMocked_Factory implements hh.c_2 {
  private final hh.c_2 contextProvider;

  private final hh.c_2 sessionRepositoryProvider;

  /**
   * Both inputs share one type, so swapping them compiles and fails only when get() casts.
   */
  private EngagementRepositoryMocked_Factory(hh.c_2 contextProvider,
      hh.c_2 sessionRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public EngagementRepositoryMocked get() {
    // Context is read before the session repository. A fresh EngagementRepositoryMocked is built
    // on each call, with no caching.
    return newInstance((Context) contextProvider.get(), (SessionRepository) sessionRepositoryProvider.get());
  }

  public static EngagementRepositoryMocked_Factory create(hh.c_2 contextProvider,
      hh.c_2 sessionRepositoryProvider) {
    return new EngagementRepositoryMocked_Factory(contextProvider, sessionRepositoryProvider);
  }

  public static EngagementRepositoryMocked newInstance(Context context,
      SessionRepository sessionRepository) {
    return new EngagementRepositoryMocked(context, sessionRepository);
  }
}
