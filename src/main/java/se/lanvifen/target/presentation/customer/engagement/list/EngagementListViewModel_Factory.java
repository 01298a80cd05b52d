/*
 * Builds EngagementListViewModel objects in three steps. create stores the providers, get reads
 * each provider and casts its value, and newInstance passes the results to the constructor. The
 * providers feed use case, mapper, DAO and repository types from the domain, analytics and widget
 * packages. The factory holds only its final provider references, so one instance can be reused
 * for many get calls.
 */
package se.lanvifen.target.presentation.customer.engagement.list;

import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import se.lanvifen.target.analytics.use_case.GetTopLevelScreenNameUseCase;
import se.lanvifen.target.analytics.use_case.TrackFlowUseCase;
import se.lanvifen.target.analytics.use_case.TrackScreenUseCase;
import se.lanvifen.target.domain.use_case.app_settings.GetAppFeaturesUseCase;
import se.lanvifen.target.domain.use_case.app_settings.GetAppLinksUseCase;
import se.lanvifen.target.domain.use_case.balances.ResetCoreBalancesCacheUseCase;
import se.lanvifen.target.domain.use_case.banners.ObserveOverviewBannerUseCase;
import se.lanvifen.target.domain.use_case.banners.RefreshOverviewBannersUseCase;
import se.lanvifen.target.domain.use_case.brand.GetBrandUseCase;
import se.lanvifen.target.domain.use_case.duo.GetDuosUseCase;
import se.lanvifen.target.domain.use_case.duo.ObserveDuosUseCase;
import se.lanvifen.target.domain.use_case.engagement.ClearNextEngagementIdUseCase;
import se.lanvifen.target.domain.use_case.engagement.ObserveEngagementsUseCase;
import se.lanvifen.target.domain.use_case.engagement.ObserveNextEngagementIdUseCase;
import se.lanvifen.target.domain.use_case.engagement.ObservePlannedChangesUseCase;
import se.lanvifen.target.domain.use_case.engagement.UpdateEngagementsUseCase;
import se.lanvifen.target.domain.use_case.loyalty.GetBenefitDiscountUseCase;
import se.lanvifen.target.domain.use_case.loyalty.ObserveBenefitDiscountsUseCase;
import se.lanvifen.target.domain.use_case.product_settings.GetProductsUseCase;
import se.lanvifen.target.domain.use_case.product_settings.ObserveCombinedProductsUseCase;
import se.lanvifen.target.domain.use_case.roaming.GetRoamingBalanceUseCase;
import se.lanvifen.target.domain.use_case.session.ObserveSessionStateUseCase;
import se.lanvifen.target.domain.use_case.shared_preferences.login.IsWelcomeSeenUseCase;
import se.lanvifen.target.domain.use_case.simcard.GetPendingSimCardUseCase;
import se.lanvifen.target.domain.use_case.simcard.GetSimCardsUseCase;
import se.lanvifen.target.widget.engagement.EngagementWidgetsCountUseCase;
import se.lanvifen.target.widget.engagement.data.local.entities.CoreBalanceWidgetDao;
import se.lanvifen.target.widget.engagement.data.local.entities.EngagementWidgetDao;
import se.lanvifen.target.widget.engagement.domain.repository.EngagementWidgetRepository;

/**
 * Holds one provider per EngagementListViewModel constructor argument, 32 in all, and builds a new
 * view model on each get call. Every provider is typed Provider, so the compiler cannot tell them
 * apart. A mix-up shows only as a ClassCastException when get runs.
 */
public final class EngagementListViewModel_Factory implements Provider {
  /**
   * Its value is cast to SavedStateHandle in get and passed first to the view model.
   */
  private final Provider savedStateHandleProvider;

  /**
   * Its value is cast to UpdateEngagementsUseCase and passed second. It is read right after the
   * saved state handle, because Java evaluates get's arguments left to right.
   */
  private final Provider updateEngagementsUseCaseProvider;

  /**
   * Cast to ObserveEngagementsUseCase and passed third. It shares the engagements stem with the
   * provider above, so swapping the two compiles but fails at the cast.
   */
  private final Provider observeEngagementsUseCaseProvider;

  /**
   * Cast to ListMapper and passed fourth. ListMapper_Factory fits this slot, since its get returns
   * ListMapper.
   */
  private final Provider listMapperProvider;

  /**
   * Cast to WidgetMapper and passed fifth. No import names WidgetMapper, so it resolves in this
   * package.
   */
  private final Provider widgetMapperProvider;

  /**
   * Cast to GetPendingSimCardUseCase and passed sixth. The next field feeds a different SIM card
   * type, so the two are not interchangeable.
   */
  private final Provider getPendingSimCardUseCaseProvider;

  /**
   * Cast to GetSimCardsUseCase and passed seventh.
   */
  private final Provider getSimCardsUseCaseProvider;

  /**
   * Cast to GetRoamingBalanceUseCase and passed eighth.
   */
  private final Provider getRoamingBalanceUseCaseProvider;

  /**
   * Cast to GetDuosUseCase and passed ninth. Its observe counterpart sits at position seventeen,
   * with a different type.
   */
  private final Provider getDuosUseCaseProvider;

  /**
   * The name drops "App": its value must be a GetAppLinksUseCase, passed tenth.
   */
  private final Provider getLinksUseCaseProvider;

  /**
   * Likewise, its value must be a GetAppFeaturesUseCase, passed eleventh.
   */
  private final Provider getFeaturesUseCaseProvider;

  /**
   * Cast to GetBrandUseCase and passed twelfth.
   */
  private final Provider getBrandUseCaseProvider;

  /**
   * Cast to GetProductsUseCase and passed thirteenth. This is not the type of the combined
   * products provider that follows.
   */
  private final Provider getProductsUseCaseProvider;

  /**
   * Cast to ObserveCombinedProductsUseCase and passed fourteenth.
   */
  private final Provider observeCombinedProductsUseCaseProvider;

  /**
   * Despite its name, its value is cast to RefreshOverviewBannersUseCase, not an observe type, and
   * passed fifteenth.
   */
  private final Provider overviewBannerUseCaseProvider;

  /**
   * Cast to ObserveOverviewBannerUseCase and passed sixteenth. Banner is singular here but plural
   * in the refresh type above.
   */
  private final Provider observeOverviewBannerUseCaseProvider;

  /**
   * Cast to ObserveDuosUseCase and passed seventeenth.
   */
  private final Provider observeDuosUseCaseProvider;

  /**
   * Must yield a TrackFlowUseCase, passed eighteenth. newInstance names the matching parameter
   * trackFlowUseCase.
   */
  private final Provider trackFlowProvider;

  /**
   * Must yield a TrackScreenUseCase, passed nineteenth.
   */
  private final Provider trackScreenProvider;

  /**
   * Must yield a GetTopLevelScreenNameUseCase, passed twentieth.
   */
  private final Provider getTopLevelScreenNameProvider;

  /**
   * Cast to GetBenefitDiscountUseCase and passed twenty-first.
   */
  private final Provider getBenefitDiscountUseCaseProvider;

  /**
   * Its value is cast to ObserveBenefitDiscountsUseCase, plural, and passed twenty-second, right
   * after the single-discount getter.
   */
  private final Provider observeDiscountsUseCaseProvider;

  /**
   * Cast to ResetCoreBalancesCacheUseCase and passed twenty-third.
   */
  private final Provider resetCoreBalancesCacheUseCaseProvider;

  /**
   * Cast to ObservePlannedChangesUseCase and passed twenty-fourth.
   */
  private final Provider observePlannedChangesUseCaseProvider;

  /**
   * Cast to ObserveNextEngagementIdUseCase and passed twenty-fifth, just before the clear provider
   * below.
   */
  private final Provider observeNextEngagementIdUseCaseProvider;

  /**
   * Cast to ClearNextEngagementIdUseCase and passed twenty-sixth.
   */
  private final Provider clearNextEngagementIdUseCaseProvider;

  /**
   * Cast to IsWelcomeSeenUseCase and passed twenty-seventh.
   */
  private final Provider isWelcomeSeenUseCaseProvider;

  /**
   * The first of two DAO providers: cast to CoreBalanceWidgetDao and passed twenty-eighth.
   */
  private final Provider coreBalanceWidgetDaoProvider;

  /**
   * Cast to EngagementWidgetDao and passed twenty-ninth. Swapping it with the DAO above compiles
   * and fails only in get.
   */
  private final Provider engagementWidgetDaoProvider;

  /**
   * Must yield an EngagementWidgetRepository, passed thirtieth.
   */
  private final Provider widgetRepositoryProvider;

  /**
   * Must yield an EngagementWidgetsCountUseCase, passed thirty-first.
   */
  private final Provider engagementWidgetsCountProvider;

  /**
   * Cast to ObserveSessionStateUseCase and passed last. It is read after all the others, so it is
   * never reached if an earlier provider throws.
   */
  private final Provider observeSessionStateUseCaseProvider;

  /**
   * Private, so from outside the class create is the way in. Each provider is stored as given,
   * with no null check, so a null provider surfaces as a NullPointerException only when get
   * reaches it.
   */
  private EngagementListViewModel_Factory(Provider savedStateHandleProvider,
      Provider updateEngagementsUseCaseProvider,
      Provider observeEngagementsUseCaseProvider,
      Provider listMapperProvider, Provider widgetMapperProvider,
      Provider getPendingSimCardUseCaseProvider,
      Provider getSimCardsUseCaseProvider,
      Provider getRoamingBalanceUseCaseProvider,
      Provider getDuosUseCaseProvider,
      Provider getLinksUseCaseProvider,
      Provider getFeaturesUseCaseProvider,
      Provider getBrandUseCaseProvider,
      Provider getProductsUseCaseProvider,
      Provider observeCombinedProductsUseCaseProvider,
      Provider overviewBannerUseCaseProvider,
      Provider observeOverviewBannerUseCaseProvider,
      Provider observeDuosUseCaseProvider,
      Provider trackFlowProvider, Provider trackScreenProvider,
      Provider getTopLevelScreenNameProvider,
      Provider getBenefitDiscountUseCaseProvider,
      Provider observeDiscountsUseCaseProvider,
      Provider resetCoreBalancesCacheUseCaseProvider,
      Provider observePlannedChangesUseCaseProvider,
      Provider observeNextEngagementIdUseCaseProvider,
      Provider clearNextEngagementIdUseCaseProvider,
      Provider isWelcomeSeenUseCaseProvider,
      Provider coreBalanceWidgetDaoProvider,
      Provider engagementWidgetDaoProvider,
      Provider widgetRepositoryProvider,
      Provider engagementWidgetsCountProvider,
      Provider observeSessionStateUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.updateEngagementsUseCaseProvider = updateEngagementsUseCaseProvider;
    this.observeEngagementsUseCaseProvider = observeEngagementsUseCaseProvider;
    this.listMapperProvider = listMapperProvider;
    this.widgetMapperProvider = widgetMapperProvider;
    this.getPendingSimCardUseCaseProvider = getPendingSimCardUseCaseProvider;
    this.getSimCardsUseCaseProvider = getSimCardsUseCaseProvider;
    this.getRoamingBalanceUseCaseProvider = getRoamingBalanceUseCaseProvider;
    this.getDuosUseCaseProvider = getDuosUseCaseProvider;
    this.getLinksUseCaseProvider = getLinksUseCaseProvider;
    this.getFeaturesUseCaseProvider = getFeaturesUseCaseProvider;
    this.getBrandUseCaseProvider = getBrandUseCaseProvider;
    this.getProductsUseCaseProvider = getProductsUseCaseProvider;
    this.observeCombinedProductsUseCaseProvider = observeCombinedProductsUseCaseProvider;
    this.overviewBannerUseCaseProvider = overviewBannerUseCaseProvider;
    this.observeOverviewBannerUseCaseProvider = observeOverviewBannerUseCaseProvider;
    this.observeDuosUseCaseProvider = observeDuosUseCaseProvider;
    this.trackFlowProvider = trackFlowProvider;
    this.trackScreenProvider = trackScreenProvider;
    this.getTopLevelScreenNameProvider = getTopLevelScreenNameProvider;
    this.getBenefitDiscountUseCaseProvider = getBenefitDiscountUseCaseProvider;
    this.observeDiscountsUseCaseProvider = observeDiscountsUseCaseProvider;
    this.resetCoreBalancesCacheUseCaseProvider = resetCoreBalancesCacheUseCaseProvider;
    this.observePlannedChangesUseCaseProvider = observePlannedChangesUseCaseProvider;
    this.observeNextEngagementIdUseCaseProvider = observeNextEngagementIdUseCaseProvider;
    this.clearNextEngagementIdUseCaseProvider = clearNextEngagementIdUseCaseProvider;
    this.isWelcomeSeenUseCaseProvider = isWelcomeSeenUseCaseProvider;
    this.coreBalanceWidgetDaoProvider = coreBalanceWidgetDaoProvider;
    this.engagementWidgetDaoProvider = engagementWidgetDaoProvider;
    this.widgetRepositoryProvider = widgetRepositoryProvider;
    this.engagementWidgetsCountProvider = engagementWidgetsCountProvider;
    this.observeSessionStateUseCaseProvider = observeSessionStateUseCaseProvider;
  }

  /**
   * Each call invokes every provider's get exactly once, left to right from
   * savedStateHandleProvider to observeSessionStateUseCaseProvider, and builds a fresh view model;
   * nothing is kept between calls. If a provider throws or yields the wrong type, the later
   * providers are not called and no view model is made.
   */
  @Override
  public EngagementListViewModel get() {
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (UpdateEngagementsUseCase) updateEngagementsUseCaseProvider.get(), (ObserveEngagementsUseCase) observeEngagementsUseCaseProvider.get(), (ListMapper) listMapperProvider.get(), (WidgetMapper) widgetMapperProvider.get(), (GetPendingSimCardUseCase) getPendingSimCardUseCaseProvider.get(), (GetSimCardsUseCase) getSimCardsUseCaseProvider.get(), (GetRoamingBalanceUseCase) getRoamingBalanceUseCaseProvider.get(), (GetDuosUseCase) getDuosUseCaseProvider.get(), (GetAppLinksUseCase) getLinksUseCaseProvider.get(), (GetAppFeaturesUseCase) getFeaturesUseCaseProvider.get(), (GetBrandUseCase) getBrandUseCaseProvider.get(), (GetProductsUseCase) getProductsUseCaseProvider.get(), (ObserveCombinedProductsUseCase) observeCombinedProductsUseCaseProvider.get(), (RefreshOverviewBannersUseCase) overviewBannerUseCaseProvider.get(), (ObserveOverviewBannerUseCase) observeOverviewBannerUseCaseProvider.get(), (ObserveDuosUseCase) observeDuosUseCaseProvider.get(), (TrackFlowUseCase) trackFlowProvider.get(), (TrackScreenUseCase) trackScreenProvider.get(), (GetTopLevelScreenNameUseCase) getTopLevelScreenNameProvider.get(), (GetBenefitDiscountUseCase) getBenefitDiscountUseCaseProvider.get(), (ObserveBenefitDiscountsUseCase) observeDiscountsUseCaseProvider.get(), (ResetCoreBalancesCacheUseCase) resetCoreBalancesCacheUseCaseProvider.get(), (ObservePlannedChangesUseCase) observePlannedChangesUseCaseProvider.get(), (ObserveNextEngagementIdUseCase) observeNextEngagementIdUseCaseProvider.get(), (ClearNextEngagementIdUseCase) clearNextEngagementIdUseCaseProvider.get(), (IsWelcomeSeenUseCase) isWelcomeSeenUseCaseProvider.get(), (CoreBalanceWidgetDao) coreBalanceWidgetDaoProvider.get(), (EngagementWidgetDao) engagementWidgetDaoProvider.get(), (EngagementWidgetRepository) widgetRepositoryProvider.get(), (EngagementWidgetsCountUseCase) engagementWidgetsCountProvider.get(), (ObserveSessionStateUseCase) observeSessionStateUseCaseProvider.get());
  }

  /**
   * Returns a new factory on every call, with no sharing or caching, and keeps the arguments
   * exactly as given.
   */
  public static EngagementListViewModel_Factory create(
      Provider savedStateHandleProvider,
      Provider updateEngagementsUseCaseProvider,
      Provider observeEngagementsUseCaseProvider,
      Provider listMapperProvider, Provider widgetMapperProvider,
      Provider getPendingSimCardUseCaseProvider,
      Provider getSimCardsUseCaseProvider,
      Provider getRoamingBalanceUseCaseProvider,
      Provider getDuosUseCaseProvider,
      Provider getLinksUseCaseProvider,
      Provider getFeaturesUseCaseProvider,
      Provider getBrandUseCaseProvider,
      Provider getProductsUseCaseProvider,
      Provider observeCombinedProductsUseCaseProvider,
      Provider overviewBannerUseCaseProvider,
      Provider observeOverviewBannerUseCaseProvider,
      Provider observeDuosUseCaseProvider,
      Provider trackFlowProvider, Provider trackScreenProvider,
      Provider getTopLevelScreenNameProvider,
      Provider getBenefitDiscountUseCaseProvider,
      Provider observeDiscountsUseCaseProvider,
      Provider resetCoreBalancesCacheUseCaseProvider,
      Provider observePlannedChangesUseCaseProvider,
      Provider observeNextEngagementIdUseCaseProvider,
      Provider clearNextEngagementIdUseCaseProvider,
      Provider isWelcomeSeenUseCaseProvider,
      Provider coreBalanceWidgetDaoProvider,
      Provider engagementWidgetDaoProvider,
      Provider widgetRepositoryProvider,
      Provider engagementWidgetsCountProvider,
      Provider observeSessionStateUseCaseProvider) {
    // Passes the providers by position. Because all are Provider, a swapped pair still compiles and
    // fails only at the casts in get.
    return new EngagementListViewModel_Factory(savedStateHandleProvider, updateEngagementsUseCaseProvider, observeEngagementsUseCaseProvider, listMapperProvider, widgetMapperProvider, getPendingSimCardUseCaseProvider, getSimCardsUseCaseProvider, getRoamingBalanceUseCaseProvider, getDuosUseCaseProvider, getLinksUseCaseProvider, getFeaturesUseCaseProvider, getBrandUseCaseProvider, getProductsUseCaseProvider, observeCombinedProductsUseCaseProvider, overviewBannerUseCaseProvider, observeOverviewBannerUseCaseProvider, observeDuosUseCaseProvider, trackFlowProvider, trackScreenProvider, getTopLevelScreenNameProvider, getBenefitDiscountUseCaseProvider, observeDiscountsUseCaseProvider, resetCoreBalancesCacheUseCaseProvider, observePlannedChangesUseCaseProvider, observeNextEngagementIdUseCaseProvider, clearNextEngagementIdUseCaseProvider, isWelcomeSeenUseCaseProvider, coreBalanceWidgetDaoProvider, engagementWidgetDaoProvider, widgetRepositoryProvider, engagementWidgetsCountProvider, observeSessionStateUseCaseProvider);
  }

  /**
   * Takes ready, typed dependencies, so here the compiler checks each one and no cast is needed.
   * get funnels through this method after unwrapping the providers, and the values reach the
   * constructor in the same order.
   */
  public static EngagementListViewModel newInstance(SavedStateHandle savedStateHandle,
      UpdateEngagementsUseCase updateEngagementsUseCase,
      ObserveEngagementsUseCase observeEngagementsUseCase, ListMapper listMapper,
      WidgetMapper widgetMapper, GetPendingSimCardUseCase getPendingSimCardUseCase,
      GetSimCardsUseCase getSimCardsUseCase, GetRoamingBalanceUseCase getRoamingBalanceUseCase,
      GetDuosUseCase getDuosUseCase, GetAppLinksUseCase getLinksUseCase,
      GetAppFeaturesUseCase getFeaturesUseCase, GetBrandUseCase getBrandUseCase,
      GetProductsUseCase getProductsUseCase,
      ObserveCombinedProductsUseCase observeCombinedProductsUseCase,
      RefreshOverviewBannersUseCase overviewBannerUseCase,
      ObserveOverviewBannerUseCase observeOverviewBannerUseCase,
      ObserveDuosUseCase observeDuosUseCase, TrackFlowUseCase trackFlowUseCase,
      TrackScreenUseCase trackScreenUseCase, GetTopLevelScreenNameUseCase getTopLevelScreenNameUseCase,
      GetBenefitDiscountUseCase getBenefitDiscountUseCase,
      ObserveBenefitDiscountsUseCase observeDiscountsUseCase,
      ResetCoreBalancesCacheUseCase resetCoreBalancesCacheUseCase,
      ObservePlannedChangesUseCase observePlannedChangesUseCase,
      ObserveNextEngagementIdUseCase observeNextEngagementIdUseCase,
      ClearNextEngagementIdUseCase clearNextEngagementIdUseCase,
      IsWelcomeSeenUseCase isWelcomeSeenUseCase, CoreBalanceWidgetDao coreBalanceWidgetDao,
      EngagementWidgetDao engagementWidgetDao, EngagementWidgetRepository widgetRepository,
      EngagementWidgetsCountUseCase engagementWidgetsCount,
      ObserveSessionStateUseCase observeSessionStateUseCase) {
    return new EngagementListViewModel(savedStateHandle, updateEngagementsUseCase, observeEngagementsUseCase, listMapper, widgetMapper, getPendingSimCardUseCase, getSimCardsUseCase, getRoamingBalanceUseCase, getDuosUseCase, getLinksUseCase, getFeaturesUseCase, getBrandUseCase, getProductsUseCase, observeCombinedProductsUseCase, overviewBannerUseCase, observeOverviewBannerUseCase, observeDuosUseCase, trackFlowUseCase, trackScreenUseCase, getTopLevelScreenNameUseCase, getBenefitDiscountUseCase, observeDiscountsUseCase, resetCoreBalancesCacheUseCase, observePlannedChangesUseCase, observeNextEngagementIdUseCase, clearNextEngagementIdUseCase, isWelcomeSeenUseCase, coreBalanceWidgetDao, engagementWidgetDao, widgetRepository, engagementWidgetsCount, observeSessionStateUseCase);
  }
}
