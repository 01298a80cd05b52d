/*
 * Provides ValidateSmsCodeUseCase objects: create() captures a Context provider, and each get()
 * fetches a Context from it and hands it to newInstance, which calls the use case constructor.
 */
package se.lanvifen.target.domain.use_case.input_validation;

import android.content.Context;

import javax.inject.Provider;

public final class ValidateSmsCodeUseCase_Factory implements Provider<ValidateSmsCodeUseCase> {
  private final Provider<Context> contextProvider;

  /**
   * Stores the provider unchanged; no Context is requested until get().
   */
  private ValidateSmsCodeUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ValidateSmsCodeUseCase get() {
    // Builds a new use case per call, with no instance kept for reuse.
    return newInstance(contextProvider.get());
  }

  public static ValidateSmsCodeUseCase_Factory create(Provider<Context> contextProvider) {
    return new ValidateSmsCodeUseCase_Factory(contextProvider);
  }

  public static ValidateSmsCodeUseCase newInstance(Context context) {
    return new ValidateSmsCodeUseCase(context);
  }
}
