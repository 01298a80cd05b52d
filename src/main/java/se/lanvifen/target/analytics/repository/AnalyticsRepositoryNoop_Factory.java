/*
 * Supplies AnalyticsRepositoryNoop objects through the Provider interface, with one shared factory
 * and a new repository built on each request.
 */
package se.lanvifen.target.analytics.repository;

import javax.inject.Provider;

public final class AnalyticsRepositoryNoop_Factory implements Provider {
  @Override
  public AnalyticsRepositoryNoop get() {
    return newInstance();
  }

  public static AnalyticsRepositoryNoop_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AnalyticsRepositoryNoop newInstance() {
    return new AnalyticsRepositoryNoop();
  }

  public static final class InstanceHolder {
    /**
     * Set up when InstanceHolder is first touched, so every create() call returns this same
     * factory.
     */
    static final AnalyticsRepositoryNoop_Factory INSTANCE = new AnalyticsRepositoryNoop_Factory();

    private InstanceHolder() { }
  }
}
