/*
 * Gives a new BannersRepositoryMocked on each get(). It has no dependencies, so the factory holds
 * no state and create() always returns the one instance kept in InstanceHolder.
 */
package se.lanvifen.target.domain.repository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BannersRepositoryMocked_Factory implements Provider {
  @Override
  public BannersRepositoryMocked get() {
    return newInstance();
  }

  public static BannersRepositoryMocked_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BannersRepositoryMocked newInstance() {
    return new BannersRepositoryMocked();
  }

  public static final class InstanceHolder {
    static final BannersRepositoryMocked_Factory INSTANCE = new BannersRepositoryMocked_Factory();

    private InstanceHolder() {}
  }
}
