/*
 * Factory that builds a DetailsMapper from three javax.inject.Provider sources: a Context, a
 * BrandRepository and an IsFeatureFlagEnabledUseCase. create only stores the providers. get pulls
 * one value from each on every call and hands the three values to newInstance, which callers can
 * also use directly when they already hold the dependencies.
 */
package se.lanvifen.target.presentation.customer.engagement.details;

import android.content.Context;

import se.lanvifen.target.data.repository.BrandRepository;
import se.lanvifen.target.domain.use_case.developer_settings.IsFeatureFlagEnabledUseCase;

public final class DetailsMapper_Factory implements javax.inject.Provider {
  private final javax.inject.Provider contextProvider;

  private final javax.inject.Provider brandRepositoryProvider;

  private final javax.inject.Provider isFeatureFlagEnabledUseCaseProvider;

  private DetailsMapper_Factory(javax.inject.Provider contextProvider,
      javax.inject.Provider brandRepositoryProvider,
      javax.inject.Provider isFeatureFlagEnabledUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.brandRepositoryProvider = brandRepositoryProvider;
    this.isFeatureFlagEnabledUseCaseProvider = isFeatureFlagEnabledUseCaseProvider;
  }

  @Override
  public DetailsMapper get() {
    // Every call asks each provider anew, so whether mappers share their dependencies depends on
    // how those providers behave. A provider that yields the wrong type fails here with
    // ClassCastException.
    return newInstance((Context) contextProvider.get(), (BrandRepository) brandRepositoryProvider.get(),
        (IsFeatureFlagEnabledUseCase) isFeatureFlagEnabledUseCaseProvider.get());
  }

  public static DetailsMapper_Factory create(javax.inject.Provider contextProvider,
      javax.inject.Provider brandRepositoryProvider,
      javax.inject.Provider isFeatureFlagEnabledUseCaseProvider) {
    return new DetailsMapper_Factory(contextProvider, brandRepositoryProvider, isFeatureFlagEnabledUseCaseProvider);
  }

  public static DetailsMapper newInstance(Context context, BrandRepository brandRepository,
      IsFeatureFlagEnabledUseCase isFeatureFlagEnabledUseCase) {
    return new DetailsMapper(context, brandRepository, isFeatureFlagEnabledUseCase);
  }
}
