/*
 * Creates EngagementWidgetSyncWorker instances. Each worker needs two values known only when the
 * work is created, a Context and WorkerParameters, plus fifteen injected dependencies: auth and
 * engagement use cases, roaming and product lookups, two widget DAOs, widget-sync state use cases,
 * a widget count, a login check and a widget mapper. The factory holds one Provider per
 * dependency. get joins its two arguments with a fresh value from each Provider and forwards
 * everything to newInstance, which calls the worker constructor. The class does not implement
 * Provider because get takes arguments; EngagementWidgetSyncWorker_AssistedFactory_Impl calls get
 * instead.
 */
package se.lanvifen.target.widget.engagement.domain.service;

import android.content.Context;

import androidx.work.WorkerParameters;

import javax.inject.Provider;

import se.lanvifen.target.domain.use_case.auth.IsLoggedInUseCase;
import se.lanvifen.target.domain.use_case.auth.LoadOpenIdConfigurationUseCase;
import se.lanvifen.target.domain.use_case.auth.RefreshTokenUseCase;
import se.lanvifen.target.domain.use_case.engagement.ObserveEngagementsUseCase;
import se.lanvifen.target.domain.use_case.engagement.UpdateEngagementsUseCase;
import se.lanvifen.target.domain.use_case.product_settings.GetProductsUseCase;
import se.lanvifen.target.domain.use_case.roaming.GetRoamingBalanceUseCase;
import se.lanvifen.target.presentation.customer.engagement.list.WidgetMapper;
import se.lanvifen.target.widget.core.domain.use_case.IsWidgetSyncAvailableUseCase;
import se.lanvifen.target.widget.core.domain.use_case.IsWidgetSyncEnabledUseCase;
import se.lanvifen.target.widget.core.domain.use_case.SetWidgetSyncEnabledUseCase;
import se.lanvifen.target.widget.core.domain.use_case.SetWidgetSyncLastUpdatedUseCase;
import se.lanvifen.target.widget.engagement.EngagementWidgetsCountUseCase;
import se.lanvifen.target.widget.engagement.data.local.entities.CoreBalanceWidgetDao;
import se.lanvifen.target.widget.engagement.data.local.entities.EngagementWidgetDao;

public final class EngagementWidgetSyncWorker_Factory {
  /**
   * Each Provider field is read only inside get, never at construction. A Provider that fails
   * therefore surfaces when a worker is built, not when the factory is created.
   */
  private final Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider;

  private final Provider<UpdateEngagementsUseCase> updateEngagementsUseCaseProvider;

  private final Provider<ObserveEngagementsUseCase> observeEngagementsUseCaseProvider;

  private final Provider<GetRoamingBalanceUseCase> getRoamingBalanceUseCaseProvider;

  private final Provider<GetProductsUseCase> getProductsUseCaseProvider;

  /**
   * EngagementWidgetRepository_Factory also injects these two DAO types. Whether the worker and
   * the repository share DAO instances depends on the Providers' scope, not on either factory.
   */
  private final Provider<EngagementWidgetDao> engagementWidgetDaoProvider;

  private final Provider<CoreBalanceWidgetDao> coreBalanceWidgetDaoProvider;

  private final Provider<LoadOpenIdConfigurationUseCase> loadOpenIdConfigurationProvider;

  private final Provider<IsWidgetSyncEnabledUseCase> isWidgetSyncEnabledProvider;

  private final Provider<SetWidgetSyncEnabledUseCase> setWidgetSyncEnabledProvider;

  private final Provider<IsWidgetSyncAvailableUseCase> isWidgetSyncAvailableProvider;

  private final Provider<SetWidgetSyncLastUpdatedUseCase> setWidgetSyncLastUpdatedProvider;

  private final Provider<EngagementWidgetsCountUseCase> engagementWidgetsCountProvider;

  private final Provider<IsLoggedInUseCase> isLoggedInProvider;

  private final Provider<WidgetMapper> widgetMapperProvider;

  /**
   * Private, so only create builds the factory. The fifteen Providers are stored as given, and
   * none is queried or null-checked here.
   */
  private EngagementWidgetSyncWorker_Factory(
      Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider,
      Provider<UpdateEngagementsUseCase> updateEngagementsUseCaseProvider,
      Provider<ObserveEngagementsUseCase> observeEngagementsUseCaseProvider,
      Provider<GetRoamingBalanceUseCase> getRoamingBalanceUseCaseProvider,
      Provider<GetProductsUseCase> getProductsUseCaseProvider,
      Provider<EngagementWidgetDao> engagementWidgetDaoProvider,
      Provider<CoreBalanceWidgetDao> coreBalanceWidgetDaoProvider,
      Provider<LoadOpenIdConfigurationUseCase> loadOpenIdConfigurationProvider,
      Provider<IsWidgetSyncEnabledUseCase> isWidgetSyncEnabledProvider,
      Provider<SetWidgetSyncEnabledUseCase> setWidgetSyncEnabledProvider,
      Provider<IsWidgetSyncAvailableUseCase> isWidgetSyncAvailableProvider,
      Provider<SetWidgetSyncLastUpdatedUseCase> setWidgetSyncLastUpdatedProvider,
      Provider<EngagementWidgetsCountUseCase> engagementWidgetsCountProvider,
      Provider<IsLoggedInUseCase> isLoggedInProvider, Provider<WidgetMapper> widgetMapperProvider) {
    this.refreshTokenUseCaseProvider = refreshTokenUseCaseProvider;
    this.updateEngagementsUseCaseProvider = updateEngagementsUseCaseProvider;
    this.observeEngagementsUseCaseProvider = observeEngagementsUseCaseProvider;
    this.getRoamingBalanceUseCaseProvider = getRoamingBalanceUseCaseProvider;
    this.getProductsUseCaseProvider = getProductsUseCaseProvider;
    this.engagementWidgetDaoProvider = engagementWidgetDaoProvider;
    this.coreBalanceWidgetDaoProvider = coreBalanceWidgetDaoProvider;
    this.loadOpenIdConfigurationProvider = loadOpenIdConfigurationProvider;
    this.isWidgetSyncEnabledProvider = isWidgetSyncEnabledProvider;
    this.setWidgetSyncEnabledProvider = setWidgetSyncEnabledProvider;
    this.isWidgetSyncAvailableProvider = isWidgetSyncAvailableProvider;
    this.setWidgetSyncLastUpdatedProvider = setWidgetSyncLastUpdatedProvider;
    this.engagementWidgetsCountProvider = engagementWidgetsCountProvider;
    this.isLoggedInProvider = isLoggedInProvider;
    this.widgetMapperProvider = widgetMapperProvider;
  }

  /**
   * Called once for each worker to be created. appContext and params come from the caller
   * unchanged. Then each Provider is queried once, left to right in declaration order. For
   * example, two calls produce two distinct workers, each receiving whatever the Providers yield
   * at that moment, which may be shared scoped instances or new ones. If any Provider throws, the
   * remaining Providers are not queried and no worker is created.
   */
  public EngagementWidgetSyncWorker get(Context appContext, WorkerParameters params) {
    return newInstance(appContext, params, refreshTokenUseCaseProvider.get(), updateEngagementsUseCaseProvider.get(), observeEngagementsUseCaseProvider.get(), getRoamingBalanceUseCaseProvider.get(), getProductsUseCaseProvider.get(), engagementWidgetDaoProvider.get(), coreBalanceWidgetDaoProvider.get(), loadOpenIdConfigurationProvider.get(), isWidgetSyncEnabledProvider.get(), setWidgetSyncEnabledProvider.get(), isWidgetSyncAvailableProvider.get(), setWidgetSyncLastUpdatedProvider.get(), engagementWidgetsCountProvider.get(), isLoggedInProvider.get(), widgetMapperProvider.get());
  }

  /**
   * Static constructor for wiring code. The fifteen Providers are passed to the private
   * constructor in the same order as its parameters.
   */
  public static EngagementWidgetSyncWorker_Factory create(
      Provider<RefreshTokenUseCase> refreshTokenUseCaseProvider,
      Provider<UpdateEngagementsUseCase> updateEngagementsUseCaseProvider,
      Provider<ObserveEngagementsUseCase> observeEngagementsUseCaseProvider,
      Provider<GetRoamingBalanceUseCase> getRoamingBalanceUseCaseProvider,
      Provider<GetProductsUseCase> getProductsUseCaseProvider,
      Provider<EngagementWidgetDao> engagementWidgetDaoProvider,
      Provider<CoreBalanceWidgetDao> coreBalanceWidgetDaoProvider,
      Provider<LoadOpenIdConfigurationUseCase> loadOpenIdConfigurationProvider,
      Provider<IsWidgetSyncEnabledUseCase> isWidgetSyncEnabledProvider,
      Provider<SetWidgetSyncEnabledUseCase> setWidgetSyncEnabledProvider,
      Provider<IsWidgetSyncAvailableUseCase> isWidgetSyncAvailableProvider,
      Provider<SetWidgetSyncLastUpdatedUseCase> setWidgetSyncLastUpdatedProvider,
      Provider<EngagementWidgetsCountUseCase> engagementWidgetsCountProvider,
      Provider<IsLoggedInUseCase> isLoggedInProvider,
      Provider<WidgetMapper> widgetMapperProvider) {
    return new EngagementWidgetSyncWorker_Factory(refreshTokenUseCaseProvider, updateEngagementsUseCaseProvider, observeEngagementsUseCaseProvider, getRoamingBalanceUseCaseProvider, getProductsUseCaseProvider, engagementWidgetDaoProvider, coreBalanceWidgetDaoProvider, loadOpenIdConfigurationProvider, isWidgetSyncEnabledProvider, setWidgetSyncEnabledProvider, isWidgetSyncAvailableProvider, setWidgetSyncLastUpdatedProvider, engagementWidgetsCountProvider, isLoggedInProvider, widgetMapperProvider);
  }

  /**
   * Builds the worker directly from concrete values, with no Providers involved. The order is
   * Context and WorkerParameters first, then the fifteen dependencies, matching the
   * EngagementWidgetSyncWorker constructor. A change to that constructor's parameters must be
   * mirrored here, in get, in create, in the private constructor and in the field list.
   */
  public static EngagementWidgetSyncWorker newInstance(Context appContext, WorkerParameters params,
      RefreshTokenUseCase refreshTokenUseCase,
      UpdateEngagementsUseCase updateEngagementsUseCase,
      ObserveEngagementsUseCase observeEngagementsUseCase,
      GetRoamingBalanceUseCase getRoamingBalanceUseCase, GetProductsUseCase getProductsUseCase,
      EngagementWidgetDao engagementWidgetDao, CoreBalanceWidgetDao coreBalanceWidgetDao,
      LoadOpenIdConfigurationUseCase loadOpenIdConfiguration,
      IsWidgetSyncEnabledUseCase isWidgetSyncEnabled,
      SetWidgetSyncEnabledUseCase setWidgetSyncEnabled,
      IsWidgetSyncAvailableUseCase isWidgetSyncAvailable,
      SetWidgetSyncLastUpdatedUseCase setWidgetSyncLastUpdated,
      EngagementWidgetsCountUseCase engagementWidgetsCount, IsLoggedInUseCase isLoggedIn,
      WidgetMapper widgetMapper) {
    return new EngagementWidgetSyncWorker(appContext, params, refreshTokenUseCase, updateEngagementsUseCase, observeEngagementsUseCase, getRoamingBalanceUseCase, getProductsUseCase, engagementWidgetDao, coreBalanceWidgetDao, loadOpenIdConfiguration, isWidgetSyncEnabled, setWidgetSyncEnabled, isWidgetSyncAvailable, setWidgetSyncLastUpdated, engagementWidgetsCount, isLoggedIn, widgetMapper);
  }
}
