/*
 * Creates a NumbersViewModel by pulling each of nine dependencies from its own Provider when get
 * is called, then passing them positionally to the view model constructor. The providers are
 * captured once through create and never reassigned. Each get call therefore builds a new view
 * model, and each dependency is as fresh or as shared as its provider makes it. newInstance offers
 * the same construction for callers that already hold the dependencies.
 */
package se.lanvifen.target.presentation.more.numbers;

import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import se.lanvifen.target.data.repository.BrandRepository;
import se.lanvifen.target.domain.use_case.auth.RefreshTokenUseCase;
import se.lanvifen.target.domain.use_case.product_linker.ObserveLinksChangedUseCase;
import se.lanvifen.target.domain.use_case.product_linker.UnlinkProductUseCase;
import se.lanvifen.target.domain.use_case.product_settings.GetProductsUseCase;
import se.lanvifen.target.domain.use_case.product_settings.ObserveCombinedProductsUseCase;
import se.lanvifen.target.domain.use_case.session.ObserveSessionStateUseCase;

public final class NumbersViewModel_Factory implements Provider {
  /**
   * Each provider field feeds one constructor parameter of NumbersViewModel, and the field order
   * here matches the argument order used in get.
   */
  private final Provider savedStateHandleProvider;

  private final Provider brandRepositoryProvider;

  private final Provider observeCombinedProductsUseCaseProvider;

  private final Provider numbersMapperProvider;

  private final Provider unlinkProductUseCaseProvider;

  private final Provider refreshTokenUseCaseProvider;

  private final Provider observeLinksChangedUseCaseProvider;

  private final Provider getProductsUseCaseProvider;

  private final Provider observeSessionStateUseCaseProvider;

  /**
   * Private, so outside code builds instances only through create.
   */
  private NumbersViewModel_Factory(Provider savedStateHandleProvider,
      Provider brandRepositoryProvider,
      Provider observeCombinedProductsUseCaseProvider,
      Provider numbersMapperProvider,
      Provider unlinkProductUseCaseProvider,
      Provider refreshTokenUseCaseProvider,
      Provider observeLinksChangedUseCaseProvider,
      Provider getProductsUseCaseProvider,
      Provider observeSessionStateUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.brandRepositoryProvider = brandRepositoryProvider;
    this.observeCombinedProductsUseCaseProvider = observeCombinedProductsUseCaseProvider;
    this.numbersMapperProvider = numbersMapperProvider;
    this.unlinkProductUseCaseProvider = unlinkProductUseCaseProvider;
    this.refreshTokenUseCaseProvider = refreshTokenUseCaseProvider;
    this.observeLinksChangedUseCaseProvider = observeLinksChangedUseCaseProvider;
    this.getProductsUseCaseProvider = getProductsUseCaseProvider;
    this.observeSessionStateUseCaseProvider = observeSessionStateUseCaseProvider;
  }

  public static NumbersViewModel_Factory create(
      Provider savedStateHandleProvider,
      Provider brandRepositoryProvider,
      Provider observeCombinedProductsUseCaseProvider,
      Provider numbersMapperProvider,
      Provider unlinkProductUseCaseProvider,
      Provider refreshTokenUseCaseProvider,
      Provider observeLinksChangedUseCaseProvider,
      Provider getProductsUseCaseProvider,
      Provider observeSessionStateUseCaseProvider) {
    // Arguments are forwarded in declaration order. Because every parameter is a raw Provider,
    // swapping two still compiles, but get would then throw ClassCastException at the first
    // mismatched cast.
    return new NumbersViewModel_Factory(savedStateHandleProvider, brandRepositoryProvider, observeCombinedProductsUseCaseProvider, numbersMapperProvider, unlinkProductUseCaseProvider, refreshTokenUseCaseProvider, observeLinksChangedUseCaseProvider, getProductsUseCaseProvider, observeSessionStateUseCaseProvider);
  }

  /**
   * The parameter order mirrors the NumbersViewModel constructor exactly. No checking is done
   * here, so null dependencies pass straight through to that constructor.
   */
  public static NumbersViewModel newInstance(SavedStateHandle savedStateHandle,
      BrandRepository brandRepository,
      ObserveCombinedProductsUseCase observeCombinedProductsUseCase, NumbersMapper numbersMapper,
      UnlinkProductUseCase unlinkProductUseCase, RefreshTokenUseCase refreshTokenUseCase,
      ObserveLinksChangedUseCase observeLinksChangedUseCase, GetProductsUseCase getProductsUseCase,
      ObserveSessionStateUseCase observeSessionStateUseCase) {
    return new NumbersViewModel(savedStateHandle, brandRepository, observeCombinedProductsUseCase, numbersMapper, unlinkProductUseCase, refreshTokenUseCase, observeLinksChangedUseCase, getProductsUseCase, observeSessionStateUseCase);
  }

  @Override
  public NumbersViewModel get() {
    // Each Provider.get result is cast to its expected type before the call. The providers are
    // queried in parameter order, from savedStateHandle to observeSessionState, on every get.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (BrandRepository) brandRepositoryProvider.get(), (ObserveCombinedProductsUseCase) observeCombinedProductsUseCaseProvider.get(), (NumbersMapper) numbersMapperProvider.get(), (UnlinkProductUseCase) unlinkProductUseCaseProvider.get(), (RefreshTokenUseCase) refreshTokenUseCaseProvider.get(), (ObserveLinksChangedUseCase) observeLinksChangedUseCaseProvider.get(), (GetProductsUseCase) getProductsUseCaseProvider.get(), (ObserveSessionStateUseCase) observeSessionStateUseCaseProvider.get());
  }
}
