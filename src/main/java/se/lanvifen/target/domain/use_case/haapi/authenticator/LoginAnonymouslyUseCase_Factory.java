/*
 * Builds LoginAnonymouslyUseCase objects from two injected javax.inject providers. create() stores
 * the providers. Each get() calls both of them and hands their values to newInstance(), which
 * calls the constructor.
 */
package se.lanvifen.target.domain.use_case.haapi.authenticator;

import javax.inject.Provider;
import se.lanvifen.target.domain.use_case.auth.SaveTokenUseCase;
import se.lanvifen.target.domain.use_case.client.UpdateClientTypeUseCase;

public final class LoginAnonymouslyUseCase_Factory implements Provider {
  private final Provider saveTokenProvider;

  private final Provider updateClientTypeProvider;

  private LoginAnonymouslyUseCase_Factory(Provider saveTokenProvider,
      Provider updateClientTypeProvider) {
    this.saveTokenProvider = saveTokenProvider;
    this.updateClientTypeProvider = updateClientTypeProvider;
  }

  /**
   * The providers are called in field order on every call and nothing is cached here, so whether
   * instances are shared depends only on the providers. A provider yielding the wrong type makes
   * its cast throw.
   */
  @Override
  public LoginAnonymouslyUseCase get() {
    return newInstance((SaveTokenUseCase) saveTokenProvider.get(),
        (UpdateClientTypeUseCase) updateClientTypeProvider.get());
  }

  /**
   * Both parameters are raw Provider, so swapping them still compiles but fails at the first get()
   * with ClassCastException.
   */
  public static LoginAnonymouslyUseCase_Factory create(
      Provider saveTokenProvider,
      Provider updateClientTypeProvider) {
    return new LoginAnonymouslyUseCase_Factory(saveTokenProvider, updateClientTypeProvider);
  }

  public static LoginAnonymouslyUseCase newInstance(SaveTokenUseCase saveToken,
      UpdateClientTypeUseCase updateClientType) {
    return new LoginAnonymouslyUseCase(saveToken, updateClientType);
  }
}
