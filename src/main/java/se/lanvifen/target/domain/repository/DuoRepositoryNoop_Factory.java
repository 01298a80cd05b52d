/*
 * Supplies DuoRepositoryNoop instances, which need no dependencies, through one shared factory
 * object.
 */
package se.lanvifen.target.domain.repository;

public final class DuoRepositoryNoop_Factory implements javax.inject.Provider {
  @Override
  public DuoRepositoryNoop get() {
    return newInstance();
  }

  public static DuoRepositoryNoop_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DuoRepositoryNoop newInstance() {
    return new DuoRepositoryNoop();
  }

  /**
   * The JVM initializes this holder once, on first use by create, so every create call returns the
   * same factory.
   */
  public static final class InstanceHolder {
    static final DuoRepositoryNoop_Factory INSTANCE = new DuoRepositoryNoop_Factory();

    private InstanceHolder() {}
  }
}
