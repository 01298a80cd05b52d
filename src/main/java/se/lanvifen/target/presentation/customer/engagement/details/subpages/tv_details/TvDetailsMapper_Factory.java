package se.lanvifen.target.presentation.customer.engagement.details.subpages.tv_details;

import android.content.Context;

import hh.c_2;

import se.lanvifen.target.data.repository.BrandRepository;

/**
 * Builds a new TvDetailsMapper on every get call, asking both providers again each time.
 */
public final class TvDetailsMapper_Factory implements c_2 {
  private final c_2 contextProvider;

  private final c_2 brandRepositoryProvider;

  private TvDetailsMapper_Factory(c_2 contextProvider,
      c_2 brandRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.brandRepositoryProvider = brandRepositoryProvider;
  }

  @Override
  public TvDetailsMapper get() {
    // The casts throw ClassCastException if a provider yields an object of the wrong type.
    return newInstance((Context) contextProvider.get(), (BrandRepository) brandRepositoryProvider.get());
  }

  public static TvDetailsMapper_Factory create(c_2 contextProvider,
      c_2 brandRepositoryProvider) {
    return new TvDetailsMapper_Factory(contextProvider, brandRepositoryProvider);
  }

  public static TvDetailsMapper newInstance(Context context, BrandRepository brandRepository) {
    return new TvDetailsMapper(context, brandRepository);
  }
}
