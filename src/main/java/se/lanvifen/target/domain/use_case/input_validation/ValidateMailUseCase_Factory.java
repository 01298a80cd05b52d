/*
 * Builds ValidateMailUseCase objects on demand: create() wraps a provider of Context, and each
 * get() asks that provider for a Context and passes it to the use case constructor through
 * newInstance.
 */
package se.lanvifen.target.domain.use_case.input_validation;

import android.content.Context;

import javax.inject.Provider;

public final class ValidateMailUseCase_Factory implements Provider<ValidateMailUseCase> {
  private final Provider<Context> contextProvider;

  private ValidateMailUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ValidateMailUseCase get() {
    // Nothing is cached, so two get() calls return two separate use case objects.
    return newInstance(contextProvider.get());
  }

  public static ValidateMailUseCase_Factory create(Provider<Context> contextProvider) {
    return new ValidateMailUseCase_Factory(contextProvider);
  }

  public static ValidateMailUseCase newInstance(Context context) {
    return new ValidateMailUseCase(context);
  }
}
