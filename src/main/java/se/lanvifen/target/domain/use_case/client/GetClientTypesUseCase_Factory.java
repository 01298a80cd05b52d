/*
 * Provides GetClientTypesUseCase objects, which take no constructor arguments, so one factory
 * instance with no state is shared while get makes a new use case on each call.
 */
package se.lanvifen.target.domain.use_case.client;

import javax.inject.Provider;

public final class GetClientTypesUseCase_Factory implements Provider {
  public static GetClientTypesUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetClientTypesUseCase newInstance() {
    return new GetClientTypesUseCase();
  }

  @Override
  public GetClientTypesUseCase get() {
    return newInstance();
  }

  public static final class InstanceHolder {
    /**
     * The field is set up when create first reads the holder class.
     */
    static final GetClientTypesUseCase_Factory INSTANCE = new GetClientTypesUseCase_Factory();

    private InstanceHolder() {}
  }
}
