/*
 * Turns a provider of Context into a provider of ValidateOrganisationNumberUseCase: create()
 * stores the given provider, and get() asks it for a Context and builds a fresh use case from it.
 */
package se.lanvifen.target.domain.use_case.input_validation;

import android.content.Context;

import javax.inject.Provider;

public final class ValidateOrganisationNumberUseCase_Factory implements Provider<ValidateOrganisationNumberUseCase> {
  /**
   * Holds the provider rather than a Context so the Context is resolved lazily, once per get().
   */
  private final Provider<Context> contextProvider;

  private ValidateOrganisationNumberUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ValidateOrganisationNumberUseCase get() {
    return newInstance(contextProvider.get());
  }

  public static ValidateOrganisationNumberUseCase_Factory create(Provider<Context> contextProvider) {
    return new ValidateOrganisationNumberUseCase_Factory(contextProvider);
  }

  /**
   * Static, so a caller that already holds a Context can build the use case without any factory.
   */
  public static ValidateOrganisationNumberUseCase newInstance(Context context) {
    return new ValidateOrganisationNumberUseCase(context);
  }
}
