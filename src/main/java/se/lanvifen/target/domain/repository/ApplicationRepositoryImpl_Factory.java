/*
 * Returns a fresh ApplicationRepositoryImpl from every get(). create() hands back the single
 * stateless factory held in InstanceHolder.
 */
package se.lanvifen.target.domain.repository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationRepositoryImpl_Factory implements Provider {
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
    /**
     * Created once, under the JVM's class-initialization rules, the first time create() touches
     * InstanceHolder.
     */
    static final ApplicationRepositoryImpl_Factory INSTANCE = new ApplicationRepositoryImpl_Factory();

    private InstanceHolder() {}
  }
}
