/*
 * Builds ValidateSsnUseCase objects on request from a Context provider captured by create(); get()
 * resolves a Context and forwards it to newInstance, producing a new use case on each call.
 */
package se.lanvifen.target.domain.use_case.input_validation;

import android.content.Context;

import javax.inject.Provider;

public final class ValidateSsnUseCase_Factory implements Provider<ValidateSsnUseCase> {
  private final Provider<Context> contextProvider;

  private ValidateSsnUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ValidateSsnUseCase get() {
    return newInstance(contextProvider.get());
  }

  public static ValidateSsnUseCase_Factory create(Provider<Context> contextProvider) {
    return new ValidateSsnUseCase_Factory(contextProvider);
  }

  /**
   * Can be called directly when a Context is already at hand, skipping the provider.
   */
  public static ValidateSsnUseCase newInstance(Context context) {
    return new ValidateSsnUseCase(context);
  }
}
