package se.lanvifen.target.domain.repository;

import hh.c_2;

/**
 * Stateless, so create() always returns the same factory; each get() still builds a new
 * ApplicationRepositoryImpl.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationRepositoryImpl_Factory implements c_2 {
  @Override
  public ApplicationRepositoryImpl get() {
    return newInstance();
  }

  public static ApplicationRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApplicationRepositoryImpl newInstance() {
    return new ApplicationRepositoryImpl();
  }

  public static final class InstanceHolder {
    static final ApplicationRepositoryImpl_Factory INSTANCE = new ApplicationRepositoryImpl_Factory();

    private InstanceHolder() {}
  }
}
