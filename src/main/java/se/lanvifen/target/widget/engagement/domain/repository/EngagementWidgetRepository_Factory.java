/*
 * Builds EngagementWidgetRepository instances from five dependencies: an application Context,
 * three widget DAOs and a SessionRepository. create wraps five Providers into a factory. Each get
 * call pulls one value from every Provider and hands them to newInstance, which calls the
 * repository constructor with the same argument order.
 */
package se.lanvifen.target.widget.engagement.domain.repository;

import android.content.Context;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.SessionRepository;
import se.lanvifen.target.widget.engagement.data.local.entities.CoreBalanceWidgetDao;
import se.lanvifen.target.widget.engagement.data.local.entities.EngagementGlanceWidgetDao;
import se.lanvifen.target.widget.engagement.data.local.entities.EngagementWidgetDao;

public final class EngagementWidgetRepository_Factory implements Provider<EngagementWidgetRepository> {
  private final Provider<Context> appContextProvider;

  private final Provider<EngagementWidgetDao> engagementWidgetDaoProvider;

  private final Provider<CoreBalanceWidgetDao> coreBalanceWidgetDaoProvider;

  private final Provider<EngagementGlanceWidgetDao> glanceWidgetDaoProvider;

  private final Provider<SessionRepository> sessionRepositoryProvider;

  /**
   * Private, so the factory is obtained only through create. The Providers are just stored here;
   * none is queried until get runs.
   */
  private EngagementWidgetRepository_Factory(Provider<Context> appContextProvider,
      Provider<EngagementWidgetDao> engagementWidgetDaoProvider,
      Provider<CoreBalanceWidgetDao> coreBalanceWidgetDaoProvider,
      Provider<EngagementGlanceWidgetDao> glanceWidgetDaoProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    this.appContextProvider = appContextProvider;
    this.engagementWidgetDaoProvider = engagementWidgetDaoProvider;
    this.coreBalanceWidgetDaoProvider = coreBalanceWidgetDaoProvider;
    this.glanceWidgetDaoProvider = glanceWidgetDaoProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public EngagementWidgetRepository get() {
    // Queries every Provider again on each call, left to right in field order. Whether two
    // repositories share a DAO or a session therefore depends on what those Providers return, not
    // on this factory. If any Provider throws, no repository is built.
    return newInstance(appContextProvider.get(), engagementWidgetDaoProvider.get(), coreBalanceWidgetDaoProvider.get(), glanceWidgetDaoProvider.get(), sessionRepositoryProvider.get());
  }

  /**
   * Static entry point for wiring code. It passes the five Providers through unchanged and does no
   * null checks of its own.
   */
  public static EngagementWidgetRepository_Factory create(
      Provider<Context> appContextProvider,
      Provider<EngagementWidgetDao> engagementWidgetDaoProvider,
      Provider<CoreBalanceWidgetDao> coreBalanceWidgetDaoProvider,
      Provider<EngagementGlanceWidgetDao> glanceWidgetDaoProvider,
      Provider<SessionRepository> sessionRepositoryProvider) {
    return new EngagementWidgetRepository_Factory(appContextProvider, engagementWidgetDaoProvider, coreBalanceWidgetDaoProvider, glanceWidgetDaoProvider, sessionRepositoryProvider);
  }

  /**
   * Direct constructor call that needs no Providers. get routes through here, so both paths build
   * the repository the same way.
   */
  public static EngagementWidgetRepository newInstance(Context appContext,
      EngagementWidgetDao engagementWidgetDao, CoreBalanceWidgetDao coreBalanceWidgetDao,
      EngagementGlanceWidgetDao glanceWidgetDao, SessionRepository sessionRepository) {
    return new EngagementWidgetRepository(appContext, engagementWidgetDao, coreBalanceWidgetDao, glanceWidgetDao, sessionRepository);
  }
}
