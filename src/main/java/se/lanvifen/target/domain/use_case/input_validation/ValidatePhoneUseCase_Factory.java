/*
 * Creates ValidatePhoneUseCase objects from a stored Context provider; create() wraps the provider
 * once, and get() is then called for each use case needed, each call producing a separate
 * instance.
 */
package se.lanvifen.target.domain.use_case.input_validation;

import android.content.Context;

import javax.inject.Provider;

public final class ValidatePhoneUseCase_Factory implements Provider<ValidatePhoneUseCase> {
  private final Provider<Context> contextProvider;

  private ValidatePhoneUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ValidatePhoneUseCase get() {
    // The provider is consulted here on every call, so any Context it returns at that moment is
    // the one used.
    return newInstance(contextProvider.get());
  }

  public static ValidatePhoneUseCase_Factory create(Provider<Context> contextProvider) {
    return new ValidatePhoneUseCase_Factory(contextProvider);
  }

  public static ValidatePhoneUseCase newInstance(Context context) {
    return new ValidatePhoneUseCase(context);
  }
}
