/*
 * Supplies ValidateVoucherUseCase objects through Provider: the factory from create() holds a
 * Context provider, and get() pulls a Context from it and constructs a fresh use case.
 */
package se.lanvifen.target.domain.use_case.input_validation;

import android.content.Context;

import javax.inject.Provider;

public final class ValidateVoucherUseCase_Factory implements Provider<ValidateVoucherUseCase> {
  private final Provider<Context> contextProvider;

  /**
   * Private, so factories come only from create().
   */
  private ValidateVoucherUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ValidateVoucherUseCase get() {
    // Every call resolves the Context again and returns a distinct use case object.
    return newInstance(contextProvider.get());
  }

  public static ValidateVoucherUseCase_Factory create(Provider<Context> contextProvider) {
    return new ValidateVoucherUseCase_Factory(contextProvider);
  }

  public static ValidateVoucherUseCase newInstance(Context context) {
    return new ValidateVoucherUseCase(context);
  }
}
