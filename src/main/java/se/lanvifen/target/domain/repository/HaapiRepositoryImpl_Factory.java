package se.lanvifen.target.domain.repository;

import android.content.Context;

import se.lanvifen.target.data.repository.BrandRepository;

public final class HaapiRepositoryImpl_Factory implements hh.c_2 {
  private final hh.c_2 contextProvider;

  private final hh.c_2 brandRepositoryProvider;

  private HaapiRepositoryImpl_Factory(hh.c_2 contextProvider,
      hh.c_2 brandRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.brandRepositoryProvider = brandRepositoryProvider;
  }

  @Override
  public HaapiRepositoryImpl get() {
    // Context first, then brand repository. Each call returns a new HaapiRepositoryImpl, and a
    // wrong type from either source fails on the cast.
    return newInstance((Context) contextProvider.get(), (BrandRepository) brandRepositoryProvider.get());
  }

  public static HaapiRepositoryImpl_Factory create(hh.c_2 contextProvider,
      hh.c_2 brandRepositoryProvider) {
    return new HaapiRepositoryImpl_Factory(contextProvider, brandRepositoryProvider);
  }

  public static HaapiRepositoryImpl newInstance(Context context,
      BrandRepository brandRepository) {
    return new HaapiRepositoryImpl(context, brandRepository);
  }
}
