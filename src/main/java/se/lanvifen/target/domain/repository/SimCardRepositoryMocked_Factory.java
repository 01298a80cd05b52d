/*
 * Provides SimCardRepositoryMocked instances that need no dependencies. create returns one shared
 * factory from InstanceHolder, but get still builds a new repository on every call.
 */
package se.lanvifen.target.domain.repository;

public final class SimCardRepositoryMocked_Factory implements javax.inject.Provider {
  @Override
  public SimCardRepositoryMocked get() {
    return newInstance();
  }

  public static SimCardRepositoryMocked_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SimCardRepositoryMocked newInstance() {
    return new SimCardRepositoryMocked();
  }

  /**
   * Holds the factory in a static field that the JVM initializes on the first access to this
   * class.
   */
  public static final class InstanceHolder {
    static final SimCardRepositoryMocked_Factory INSTANCE = new SimCardRepositoryMocked_Factory();

    private InstanceHolder() {}
  }
}
