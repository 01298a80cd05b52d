/*
 * Supplies LoggedOutRepositoryMocked instances, which take no dependencies, through a single
 * factory object that create shares.
 */
package se.lanvifen.target.domain.repository;

public final class LoggedOutRepositoryMocked_Factory implements javax.inject.Provider {
  @Override
  public LoggedOutRepositoryMocked get() {
    return newInstance();
  }

  public static LoggedOutRepositoryMocked_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoggedOutRepositoryMocked newInstance() {
    return new LoggedOutRepositoryMocked();
  }

  /**
   * Initialized once on first access, so all create calls share this factory. get() still builds a
   * new repository each time.
   */
  public static final class InstanceHolder {
    static final LoggedOutRepositoryMocked_Factory INSTANCE = new LoggedOutRepositoryMocked_Factory();

    private InstanceHolder() {}
  }
}
