/*
 * Supplies HaapiRepositoryImpl instances that need an Android Context and a BrandRepository.
 * create only keeps the two providers. get() asks the context provider, then the brand provider,
 * and passes both values to newInstance, which calls the constructor.
 */
package se.lanvifen.target.domain.repository;

import android.content.Context;

import se.lanvifen.target.data.repository.BrandRepository;

public final class HaapiRepositoryImpl_Factory implements javax.inject.Provider {
  private final javax.inject.Provider contextProvider;

  private final javax.inject.Provider brandRepositoryProvider;

  private HaapiRepositoryImpl_Factory(javax.inject.Provider contextProvider,
      javax.inject.Provider brandRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.brandRepositoryProvider = brandRepositoryProvider;
  }

  @Override
  public HaapiRepositoryImpl get() {
    // Returns a new repository on every call; this factory never reuses an instance between calls.
    return newInstance((Context) contextProvider.get(), (BrandRepository) brandRepositoryProvider.get());
  }

  public static HaapiRepositoryImpl_Factory create(javax.inject.Provider contextProvider,
      javax.inject.Provider brandRepositoryProvider) {
    return new HaapiRepositoryImpl_Factory(contextProvider, brandRepositoryProvider);
  }

  public static HaapiRepositoryImpl newInstance(Context context,
      BrandRepository brandRepository) {
    return new HaapiRepositoryImpl(context, brandRepository);
  }
}
