/*
 * Supplies EngagementRepositoryImpl instances that combine a CustomerEngagementsApi, a
 * WidgetEngagementRoomDatabase and a SessionRepository. create keeps the three providers without
 * calling them. Each get() draws one value from each provider in that order and forwards them to
 * newInstance, which passes them straight to the constructor.
 */
package se.lanvifen.target.domain.repository;

import se.lanvifen.target.data.remote.models.customer.engagements.CustomerEngagementsApi;
import se.lanvifen.target.data.repository.SessionRepository;
import se.lanvifen.target.widget.engagement.data.local.WidgetEngagementRoomDatabase;

public final class EngagementRepositoryImpl_Factory implements javax.inject.Provider {
  private final javax.inject.Provider engagementsApiProvider;

  /**
   * Holds the provider for the widget's Room database. It is read again on every get(), so any
   * sharing of one database object across repositories depends on that provider.
   */
  private final javax.inject.Provider widgetDatabaseProvider;

  private final javax.inject.Provider sessionRepositoryProvider;

  private EngagementRepositoryImpl_Factory(
      javax.inject.Provider engagementsApiProvider,
      javax.inject.Provider widgetDatabaseProvider,
      javax.inject.Provider sessionRepositoryProvider) {
    this.engagementsApiProvider = engagementsApiProvider;
    this.widgetDatabaseProvider = widgetDatabaseProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
  }

  @Override
  public EngagementRepositoryImpl get() {
    return newInstance((CustomerEngagementsApi) engagementsApiProvider.get(), (WidgetEngagementRoomDatabase) widgetDatabaseProvider.get(), (SessionRepository) sessionRepositoryProvider.get());
  }

  public static EngagementRepositoryImpl_Factory create(
      javax.inject.Provider engagementsApiProvider,
      javax.inject.Provider widgetDatabaseProvider,
      javax.inject.Provider sessionRepositoryProvider) {
    return new EngagementRepositoryImpl_Factory(engagementsApiProvider, widgetDatabaseProvider, sessionRepositoryProvider);
  }

  /**
   * Builds the repository directly, without any providers, for callers that already hold the three
   * values.
   */
  public static EngagementRepositoryImpl newInstance(CustomerEngagementsApi engagementsApi,
      WidgetEngagementRoomDatabase widgetDatabase, SessionRepository sessionRepository) {
    return new EngagementRepositoryImpl(engagementsApi, widgetDatabase, sessionRepository);
  }
}
