/*
 * Creates DeepLinkRepositoryImpl instances from a BrandRepository, a GetNonceUseCase and a
 * DeepLinkRepository.Settings, each obtained from its own stored provider. get() reads the three
 * providers in that order and passes the results to newInstance. No repository is kept, so each
 * call yields a new one.
 */
package se.lanvifen.target.domain.repository;

import javax.inject.Provider;

import se.lanvifen.target.data.repository.BrandRepository;
import se.lanvifen.target.data.repository.DeepLinkRepository;
import se.lanvifen.target.domain.use_case.auth.GetNonceUseCase;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeepLinkRepositoryImpl_Factory implements Provider {
  private final Provider brandRepositoryProvider;

  private final Provider getNonceProvider;

  private final Provider settingsProvider;

  private DeepLinkRepositoryImpl_Factory(Provider brandRepositoryProvider,
      Provider getNonceProvider,
      Provider settingsProvider) {
    this.brandRepositoryProvider = brandRepositoryProvider;
    this.getNonceProvider = getNonceProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public DeepLinkRepositoryImpl get() {
    // Settings is a nested type of DeepLinkRepository, so its provider must return that nested
    // type; anything else throws ClassCastException.
    return newInstance((BrandRepository) brandRepositoryProvider.get(), (GetNonceUseCase) getNonceProvider.get(), (DeepLinkRepository.Settings) settingsProvider.get());
  }

  public static DeepLinkRepositoryImpl_Factory create(
      Provider brandRepositoryProvider,
      Provider getNonceProvider,
      Provider settingsProvider) {
    return new DeepLinkRepositoryImpl_Factory(brandRepositoryProvider, getNonceProvider, settingsProvider);
  }

  public static DeepLinkRepositoryImpl newInstance(BrandRepository brandRepository,
      GetNonceUseCase getNonce, DeepLinkRepository.Settings settings) {
    return new DeepLinkRepositoryImpl(brandRepository, getNonce, settings);
  }
}
