package se.lanvifen.target.presentation.customer.engagement.details;

import android.content.Context;

import se.lanvifen.target.data.repository.BrandRepository;
import se.lanvifen.target.domain.use_case.developer_settings.IsFeatureFlagEnabledUseCase;

/**
 * Builds a new DetailsMapper on each get(), pulling one value from each provider.
 */
public final class DetailsMapper_Factory implements hh.c_2 {
  private final hh.c_2 contextProvider;

  private final hh.c_2 brandRepositoryProvider;

  private final hh.c_2 isFeatureFlagEnabledUseCaseProvider;

  /**
   * Private, so instances come only from create().
   */
  private DetailsMapper_Factory(hh.c_2 contextProvider,
      hh.c_2 brandRepositoryProvider,
      hh.c_2 isFeatureFlagEnabledUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.brandRepositoryProvider = brandRepositoryProvider;
    this.isFeatureFlagEnabledUseCaseProvider = isFeatureFlagEnabledUseCaseProvider;
  }

  @Override
  public DetailsMapper get() {
    // Each provider result is cast here. A provider of the wrong type fails at this point with
    // ClassCastException, not at create().
    return newInstance((Context) contextProvider.get(), (BrandRepository) brandRepositoryProvider.get(),
        (IsFeatureFlagEnabledUseCase) isFeatureFlagEnabledUseCaseProvider.get());
  }

  public static DetailsMapper_Factory create(hh.c_2 contextProvider,
      hh.c_2 brandRepositoryProvider,
      hh.c_2 isFeatureFlagEnabledUseCaseProvider) {
    return new DetailsMapper_Factory(contextProvider, brandRepositoryProvider, isFeatureFlagEnabledUseCaseProvider);
  }

  public static DetailsMapper newInstance(Context context, BrandRepository brandRepository,
      IsFeatureFlagEnabledUseCase isFeatureFlagEnabledUseCase) {
    return new DetailsMapper(context, brandRepository, isFeatureFlagEnabledUseCase);
  }
}
