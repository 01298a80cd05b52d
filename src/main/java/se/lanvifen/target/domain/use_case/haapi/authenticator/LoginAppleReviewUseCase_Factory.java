/*
 * Produces LoginAppleReviewUseCase objects for injection. create() captures a token-response
 * provider and a repository provider. get() resolves both on each call and passes them, in that
 * order, to newInstance(), which wraps the constructor.
 */
package se.lanvifen.target.domain.use_case.haapi.authenticator;

import javax.inject.Provider;
import se.lanvifen.target.data.repository.HaapiRepository;
import se.lanvifen.target.domain.use_case.haapi.ObserveSuccessfulTokenResponseUseCase;

public final class LoginAppleReviewUseCase_Factory implements Provider {
  private final Provider successfulTokenResponseProvider;

  private final Provider haapiRepositoryProvider;

  private LoginAppleReviewUseCase_Factory(
      Provider successfulTokenResponseProvider,
      Provider haapiRepositoryProvider) {
    this.successfulTokenResponseProvider = successfulTokenResponseProvider;
    this.haapiRepositoryProvider = haapiRepositoryProvider;
  }

  /**
   * No instance is kept between calls, so two get() calls build two use cases, each holding
   * whatever the providers return at that moment.
   */
  @Override
  public LoginAppleReviewUseCase get() {
    return newInstance((ObserveSuccessfulTokenResponseUseCase) successfulTokenResponseProvider.get(),
        (HaapiRepository) haapiRepositoryProvider.get());
  }

  /**
   * Argument order must match the field roles, since the compiler cannot catch a swap of two raw
   * Providers; a swap only surfaces as a cast failure in get().
   */
  public static LoginAppleReviewUseCase_Factory create(
      Provider successfulTokenResponseProvider,
      Provider haapiRepositoryProvider) {
    return new LoginAppleReviewUseCase_Factory(successfulTokenResponseProvider, haapiRepositoryProvider);
  }

  /**
   * Lets callers construct the use case directly from concrete dependencies without going through
   * providers.
   */
  public static LoginAppleReviewUseCase newInstance(
      ObserveSuccessfulTokenResponseUseCase successfulTokenResponse, HaapiRepository haapiRepository) {
    return new LoginAppleReviewUseCase(successfulTokenResponse, haapiRepository);
  }
}
