/*
 * Supplies AnalyticsRepositoryImpl objects through the Provider interface, with one shared factory
 * and a new repository built on each request.
 */
package se.lanvifen.target.analytics.repository;

import javax.inject.Provider;

public final class AnalyticsRepositoryImpl_Factory implements Provider {
  @Override
  public AnalyticsRepositoryImpl get() {
    return newInstance();
  }

  public static AnalyticsRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnalyticsRepositoryImpl newInstance() {
    return new AnalyticsRepositoryImpl();
  }

  public static final class InstanceHolder {
    /**
     * Set up when InstanceHolder is first touched, so every create() call returns this same
     * factory.
     */
    static final AnalyticsRepositoryImpl_Factory INSTANCE = new AnalyticsRepositoryImpl_Factory();

    private InstanceHolder() { }
  }
}
