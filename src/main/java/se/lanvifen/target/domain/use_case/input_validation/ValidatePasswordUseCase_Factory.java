/*
 * Supplies ValidatePasswordUseCase objects: a factory made by create() keeps a Context provider,
 * and every get() resolves one Context and constructs a new use case with it.
 */
package se.lanvifen.target.domain.use_case.input_validation;

import android.content.Context;

import javax.inject.Provider;

public final class ValidatePasswordUseCase_Factory implements Provider<ValidatePasswordUseCase> {
  private final Provider<Context> contextProvider;

  private ValidatePasswordUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ValidatePasswordUseCase get() {
    // Delegates to newInstance so both the provider path and direct callers build the object the
    // same way.
    return newInstance(contextProvider.get());
  }

  public static ValidatePasswordUseCase_Factory create(Provider<Context> contextProvider) {
    return new ValidatePasswordUseCase_Factory(contextProvider);
  }

  /**
   * Performs no check on the Context; it is passed straight to the constructor.
   */
  public static ValidatePasswordUseCase newInstance(Context context) {
    return new ValidatePasswordUseCase(context);
  }
}
