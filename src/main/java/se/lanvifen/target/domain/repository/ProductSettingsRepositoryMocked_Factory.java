package se.lanvifen.target.domain.repository;

import android.content.Context;

/**
 * Builds a new ProductSettingsRepositoryMocked on each get(). The Context is fetched from its
 * provider at that moment, not at create().
 */
public final class ProductSettingsRepositoryMocked_Factory implements hh.c_2 {
  private final hh.c_2 contextProvider;

  private ProductSettingsRepositoryMocked_Factory(hh.c_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ProductSettingsRepositoryMocked get() {
    return newInstance((Context) contextProvider.get());
  }

  public static ProductSettingsRepositoryMocked_Factory create(hh.c_2 contextProvider) {
    return new ProductSettingsRepositoryMocked_Factory(contextProvider);
  }

  public static ProductSettingsRepositoryMocked newInstance(Context context) {
    return new ProductSettingsRepositoryMocked(context);
  }
}
