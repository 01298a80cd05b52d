/*
 * Supplies GetBrandsUseCase objects, which need no dependencies, so create hands out one shared
 * factory while get builds a fresh use case on every call.
 */
package se.lanvifen.target.domain.use_case.brand;

import javax.inject.Provider;

public final class GetBrandsUseCase_Factory implements Provider {
  public static GetBrandsUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetBrandsUseCase newInstance() {
    return new GetBrandsUseCase();
  }

  @Override
  public GetBrandsUseCase get() {
    return newInstance();
  }

  public static final class InstanceHolder {
    /**
     * The field is set up when create first touches the holder class.
     */
    static final GetBrandsUseCase_Factory INSTANCE = new GetBrandsUseCase_Factory();

    private InstanceHolder() {}
  }
}
