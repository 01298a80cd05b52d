/*
 * Returns a new DeepLinkRepositoryMocked from each get(). It needs no inputs, so create() hands
 * back the single factory stored in InstanceHolder.
 */
package se.lanvifen.target.domain.repository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeepLinkRepositoryMocked_Factory implements Provider {
  @Override
  public DeepLinkRepositoryMocked get() {
    return newInstance();
  }

  public static DeepLinkRepositoryMocked_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeepLinkRepositoryMocked newInstance() {
    return new DeepLinkRepositoryMocked();
  }

  public static final class InstanceHolder {
    /**
     * Initialized once, when InstanceHolder is first accessed.
     */
    static final DeepLinkRepositoryMocked_Factory INSTANCE = new DeepLinkRepositoryMocked_Factory();

    private InstanceHolder() {}
  }
}
