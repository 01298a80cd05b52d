/*
 * Hands out ValidateMsisdnUseCase objects through the javax.inject Provider interface; the factory
 * stores only the Context provider and does no work until get() is called.
 */
package se.lanvifen.target.domain.use_case.input_validation;

import android.content.Context;

import javax.inject.Provider;

public final class ValidateMsisdnUseCase_Factory implements Provider<ValidateMsisdnUseCase> {
  private final Provider<Context> contextProvider;

  /**
   * Private, so the static create() is the way other classes obtain a factory.
   */
  private ValidateMsisdnUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ValidateMsisdnUseCase get() {
    // The Context is fetched at each call rather than held, and a new use case is built every
    // time.
    return newInstance(contextProvider.get());
  }

  public static ValidateMsisdnUseCase_Factory create(Provider<Context> contextProvider) {
    return new ValidateMsisdnUseCase_Factory(contextProvider);
  }

  public static ValidateMsisdnUseCase newInstance(Context context) {
    return new ValidateMsisdnUseCase(context);
  }
}
