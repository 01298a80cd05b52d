/*
 * Creates a new AlertRepositoryImpl on each get(). The repository takes no inputs, so create()
 * returns one stateless factory kept in InstanceHolder.
 */
package se.lanvifen.target.domain.repository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AlertRepositoryImpl_Factory implements Provider {
  @Override
  public AlertRepositoryImpl get() {
    return newInstance();
  }

  public static AlertRepositoryImpl_Factory create() {
    // InstanceHolder is initialized on this first access, not when the outer class loads.
    return InstanceHolder.INSTANCE;
  }

  public static AlertRepositoryImpl newInstance() {
    return new AlertRepositoryImpl();
  }

  public static final class InstanceHolder {
    static final AlertRepositoryImpl_Factory INSTANCE = new AlertRepositoryImpl_Factory();

    private InstanceHolder() {}
  }
}
