/*
 * Builds ProfileViewModel instances from seven javax.inject.Provider dependencies. create()
 * captures the providers, and each get() pulls one value from every provider, casts it to the
 * parameter type and hands the set to newInstance(), which calls the ProfileViewModel constructor.
 * The providers are raw types, so type checking happens only through the casts in get().
 */
package se.lanvifen.target.presentation.more.profile;

import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import se.lanvifen.target.data.repository.BrandRepository;
import se.lanvifen.target.domain.use_case.app_settings.GetAppFeaturesUseCase;
import se.lanvifen.target.domain.use_case.app_settings.GetAppLinksUseCase;
import se.lanvifen.target.domain.use_case.session.ObserveSessionStateUseCase;
import se.lanvifen.target.domain.use_case.settings.ObserveCustomerOverviewUseCase;
import se.lanvifen.target.domain.use_case.settings.RefreshCustomerOverviewUseCase;

public final class ProfileViewModel_Factory implements Provider {
  /**
   * Each field holds a provider rather than a value, so every dependency is requested again on
   * each get() call; whether those calls return shared or fresh objects is up to each provider.
   */
  private final Provider savedStateHandleProvider;

  private final Provider brandRepositoryProvider;

  private final Provider getLinksUseCaseProvider;

  private final Provider getFeaturesUseCaseProvider;

  private final Provider observeCustomerOverviewUseCaseProvider;

  private final Provider refreshCustomerOverviewUseCaseProvider;

  private final Provider observeSessionStateUseCaseProvider;

  /**
   * Private, so create() is the only way to obtain a factory from outside this class, and the
   * arguments are stored as given, without null checks.
   */
  private ProfileViewModel_Factory(Provider savedStateHandleProvider,
      Provider brandRepositoryProvider,
      Provider getLinksUseCaseProvider,
      Provider getFeaturesUseCaseProvider,
      Provider observeCustomerOverviewUseCaseProvider,
      Provider refreshCustomerOverviewUseCaseProvider,
      Provider observeSessionStateUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.brandRepositoryProvider = brandRepositoryProvider;
    this.getLinksUseCaseProvider = getLinksUseCaseProvider;
    this.getFeaturesUseCaseProvider = getFeaturesUseCaseProvider;
    this.observeCustomerOverviewUseCaseProvider = observeCustomerOverviewUseCaseProvider;
    this.refreshCustomerOverviewUseCaseProvider = refreshCustomerOverviewUseCaseProvider;
    this.observeSessionStateUseCaseProvider = observeSessionStateUseCaseProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Arguments evaluate left to right, so the saved state handle is requested first and the
    // session use case last. A provider returning the wrong type throws ClassCastException before
    // any view model is built, and each call constructs a separate ProfileViewModel.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (BrandRepository) brandRepositoryProvider.get(), (GetAppLinksUseCase) getLinksUseCaseProvider.get(), (GetAppFeaturesUseCase) getFeaturesUseCaseProvider.get(), (ObserveCustomerOverviewUseCase) observeCustomerOverviewUseCaseProvider.get(), (RefreshCustomerOverviewUseCase) refreshCustomerOverviewUseCaseProvider.get(), (ObserveSessionStateUseCase) observeSessionStateUseCaseProvider.get());
  }

  public static ProfileViewModel_Factory create(
      Provider savedStateHandleProvider,
      Provider brandRepositoryProvider,
      Provider getLinksUseCaseProvider,
      Provider getFeaturesUseCaseProvider,
      Provider observeCustomerOverviewUseCaseProvider,
      Provider refreshCustomerOverviewUseCaseProvider,
      Provider observeSessionStateUseCaseProvider) {
    return new ProfileViewModel_Factory(savedStateHandleProvider, brandRepositoryProvider, getLinksUseCaseProvider, getFeaturesUseCaseProvider, observeCustomerOverviewUseCaseProvider, refreshCustomerOverviewUseCaseProvider, observeSessionStateUseCaseProvider);
  }

  /**
   * Usable without a factory when the seven dependencies are already at hand, and it adds nothing
   * beyond the constructor call.
   */
  public static ProfileViewModel newInstance(SavedStateHandle savedStateHandle,
      BrandRepository brandRepository, GetAppLinksUseCase getLinksUseCase,
      GetAppFeaturesUseCase getFeaturesUseCase,
      ObserveCustomerOverviewUseCase observeCustomerOverviewUseCase,
      RefreshCustomerOverviewUseCase refreshCustomerOverviewUseCase,
      ObserveSessionStateUseCase observeSessionStateUseCase) {
    return new ProfileViewModel(savedStateHandle, brandRepository, getLinksUseCase, getFeaturesUseCase, observeCustomerOverviewUseCase, refreshCustomerOverviewUseCase, observeSessionStateUseCase);
  }
}
