/*
 * Builds LoginAsCustomerViewModel instances from eight injected providers. create wraps the
 * providers, get pulls one value from each and hands them to newInstance, and newInstance calls
 * the view model constructor with the same eight arguments in a fixed order. The providers are
 * untyped, so each value is cast to its use case or SavedStateHandle only when get runs. A
 * provider bound to the wrong type therefore throws ClassCastException there instead of failing to
 * compile.
 */
package se.lanvifen.target.presentation.login_as_customer;

import androidx.lifecycle.SavedStateHandle;

import se.lanvifen.target.domain.use_case.auth.GetCurityStateUseCase;
import se.lanvifen.target.domain.use_case.auth.LoginAsCustomerUseCase;
import se.lanvifen.target.domain.use_case.auth.SaveClientCredentialsUseCase;
import se.lanvifen.target.domain.use_case.client.UpdateClientTypeUseCase;
import se.lanvifen.target.domain.use_case.input_validation.ValidateMailUseCase;
import se.lanvifen.target.domain.use_case.input_validation.ValidateOrganisationNumberUseCase;
import se.lanvifen.target.domain.use_case.input_validation.ValidateSsnUseCase;

public final class LoginAsCustomerViewModel_Factory implements javax.inject.Provider {
  private final javax.inject.Provider savedStateHandleProvider;

  private final javax.inject.Provider getCurityStateUseCaseProvider;

  private final javax.inject.Provider updateClientTypeUseCaseProvider;

  private final javax.inject.Provider ssnValidateSsnUseCaseProvider;

  /**
   * Despite its name, get casts this provider's value to ValidateMailUseCase and passes it as the
   * fifth, email-validation argument.
   */
  private final javax.inject.Provider emailValidateSsnUseCaseProvider;

  private final javax.inject.Provider orgNrValidateUseCaseProvider;

  private final javax.inject.Provider loginAsCustomerUseCaseProvider;

  private final javax.inject.Provider saveCredentialsProvider;

  /**
   * Private, so instances come only from create. It stores the providers without calling them, so
   * no dependency is resolved until get runs.
   */
  private LoginAsCustomerViewModel_Factory(javax.inject.Provider savedStateHandleProvider,
      javax.inject.Provider getCurityStateUseCaseProvider,
      javax.inject.Provider updateClientTypeUseCaseProvider,
      javax.inject.Provider ssnValidateSsnUseCaseProvider,
      javax.inject.Provider emailValidateSsnUseCaseProvider,
      javax.inject.Provider orgNrValidateUseCaseProvider,
      javax.inject.Provider loginAsCustomerUseCaseProvider,
      javax.inject.Provider saveCredentialsProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getCurityStateUseCaseProvider = getCurityStateUseCaseProvider;
    this.updateClientTypeUseCaseProvider = updateClientTypeUseCaseProvider;
    this.ssnValidateSsnUseCaseProvider = ssnValidateSsnUseCaseProvider;
    this.emailValidateSsnUseCaseProvider = emailValidateSsnUseCaseProvider;
    this.orgNrValidateUseCaseProvider = orgNrValidateUseCaseProvider;
    this.loginAsCustomerUseCaseProvider = loginAsCustomerUseCaseProvider;
    this.saveCredentialsProvider = saveCredentialsProvider;
  }

  @Override
  public LoginAsCustomerViewModel get() {
    // Each call asks every provider exactly once, in constructor order. Whether the values are
    // fresh or shared depends on how each provider is scoped, not on this factory.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (GetCurityStateUseCase) getCurityStateUseCaseProvider.get(), (UpdateClientTypeUseCase) updateClientTypeUseCaseProvider.get(), (ValidateSsnUseCase) ssnValidateSsnUseCaseProvider.get(), (ValidateMailUseCase) emailValidateSsnUseCaseProvider.get(), (ValidateOrganisationNumberUseCase) orgNrValidateUseCaseProvider.get(), (LoginAsCustomerUseCase) loginAsCustomerUseCaseProvider.get(), (SaveClientCredentialsUseCase) saveCredentialsProvider.get());
  }

  /**
   * Parameters are positional. Two swapped providers of different types still compile, but get
   * then throws on the cast.
   */
  public static LoginAsCustomerViewModel_Factory create(
      javax.inject.Provider savedStateHandleProvider,
      javax.inject.Provider getCurityStateUseCaseProvider,
      javax.inject.Provider updateClientTypeUseCaseProvider,
      javax.inject.Provider ssnValidateSsnUseCaseProvider,
      javax.inject.Provider emailValidateSsnUseCaseProvider,
      javax.inject.Provider orgNrValidateUseCaseProvider,
      javax.inject.Provider loginAsCustomerUseCaseProvider,
      javax.inject.Provider saveCredentialsProvider) {
    return new LoginAsCustomerViewModel_Factory(savedStateHandleProvider, getCurityStateUseCaseProvider, updateClientTypeUseCaseProvider, ssnValidateSsnUseCaseProvider, emailValidateSsnUseCaseProvider, orgNrValidateUseCaseProvider, loginAsCustomerUseCaseProvider, saveCredentialsProvider);
  }

  /**
   * Builds the view model directly from ready-made dependencies, without providers. Arguments go
   * to the constructor unchanged and in the same order, and the last one, named
   * saveCredentialsProvider, is a SaveClientCredentialsUseCase rather than a provider.
   */
  public static LoginAsCustomerViewModel newInstance(SavedStateHandle savedStateHandle,
      GetCurityStateUseCase getCurityStateUseCase,
      UpdateClientTypeUseCase updateClientTypeUseCase, ValidateSsnUseCase ssnValidateSsnUseCase,
      ValidateMailUseCase emailValidateSsnUseCase,
      ValidateOrganisationNumberUseCase orgNrValidateUseCase,
      LoginAsCustomerUseCase loginAsCustomerUseCase,
      SaveClientCredentialsUseCase saveCredentialsProvider) {
    return new LoginAsCustomerViewModel(savedStateHandle, getCurityStateUseCase, updateClientTypeUseCase, ssnValidateSsnUseCase, emailValidateSsnUseCase, orgNrValidateUseCase, loginAsCustomerUseCase, saveCredentialsProvider);
  }
}
