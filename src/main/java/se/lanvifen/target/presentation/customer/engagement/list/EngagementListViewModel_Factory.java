package se.lanvifen.target.presentation.customer.engagement.list;

import hh.c_2;

import j6.n0_2;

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
 * view model on each get call. Every provider is typed c_2, so the compiler cannot tell them
 * apart. A mix-up shows only as a ClassCastException when get runs.
 */
public final class EngagementListViewModel_Factory implements c_2 {
  /**
   * Its value is cast to n0_2 in get and passed first to the view model.
   */
  private final c_2 savedStateHandleProvider;

  private final c_2 updateEngagementsUseCaseProvider;

  private final c_2 observeEngagementsUseCaseProvider;

  private final c_2 listMapperProvider;

  private final c_2 widgetMapperProvider;

  private final c_2 getPendingSimCardUseCaseProvider;

  private final c_2 getSimCardsUseCaseProvider;

  private final c_2 getRoamingBalanceUseCaseProvider;

  private final c_2 getDuosUseCaseProvider;

  /**
   * Cast to GetAppLinksUseCase in get, despite the shorter field name.
   */
  private final c_2 getLinksUseCaseProvider;

  /**
   * Cast to GetAppFeaturesUseCase in get.
   */
  private final c_2 getFeaturesUseCaseProvider;

  private final c_2 getBrandUseCaseProvider;

  private final c_2 getProductsUseCaseProvider;

  private final c_2 observeCombinedProductsUseCaseProvider;

  /**
   * Cast to RefreshOverviewBannersUseCase. The observe variant is held in the next field.
   */
  private final c_2 overviewBannerUseCaseProvider;

  private final c_2 observeOverviewBannerUseCaseProvider;

  private final c_2 observeDuosUseCaseProvider;

  /**
   * This field and the next two are cast to TrackFlowUseCase, TrackScreenUseCase and
   * GetTopLevelScreenNameUseCase.
   */
  private final c_2 trackFlowProvider;

  private final c_2 trackScreenProvider;

  private final c_2 getTopLevelScreenNameProvider;

  private final c_2 getBenefitDiscountUseCaseProvider;

  /**
   * Cast to ObserveBenefitDiscountsUseCase in get.
   */
  private final c_2 observeDiscountsUseCaseProvider;

  private final c_2 resetCoreBalancesCacheUseCaseProvider;

  private final c_2 observePlannedChangesUseCaseProvider;

  private final c_2 observeNextEngagementIdUseCaseProvider;

  private final c_2 clearNextEngagementIdUseCaseProvider;

  private final c_2 isWelcomeSeenUseCaseProvider;

  /**
   * This field and the next two yield a CoreBalanceWidgetDao, an EngagementWidgetDao and an
   * EngagementWidgetRepository, not use cases.
   */
  private final c_2 coreBalanceWidgetDaoProvider;

  private final c_2 engagementWidgetDaoProvider;

  private final c_2 widgetRepositoryProvider;

  /**
   * Cast to EngagementWidgetsCountUseCase in get.
   */
  private final c_2 engagementWidgetsCountProvider;

  private final c_2 observeSessionStateUseCaseProvider;

  /**
   * Parameter order here, in create and in newInstance must stay the same. Adding a dependency
   * means editing all three and get.
   */
  private EngagementListViewModel_Factory(c_2 savedStateHandleProvider,
      c_2 updateEngagementsUseCaseProvider,
      c_2 observeEngagementsUseCaseProvider,
      c_2 listMapperProvider, c_2 widgetMapperProvider,
      c_2 getPendingSimCardUseCaseProvider,
      c_2 getSimCardsUseCaseProvider,
      c_2 getRoamingBalanceUseCaseProvider,
      c_2 getDuosUseCaseProvider,
      c_2 getLinksUseCaseProvider,
      c_2 getFeaturesUseCaseProvider,
      c_2 getBrandUseCaseProvider,
      c_2 getProductsUseCaseProvider,
      c_2 observeCombinedProductsUseCaseProvider,
      c_2 overviewBannerUseCaseProvider,
      c_2 observeOverviewBannerUseCaseProvider,
      c_2 observeDuosUseCaseProvider,
      c_2 trackFlowProvider, c_2 trackScreenProvider,
      c_2 getTopLevelScreenNameProvider,
      c_2 getBenefitDiscountUseCaseProvider,
      c_2 observeDiscountsUseCaseProvider,
      c_2 resetCoreBalancesCacheUseCaseProvider,
      c_2 observePlannedChangesUseCaseProvider,
      c_2 observeNextEngagementIdUseCaseProvider,
      c_2 clearNextEngagementIdUseCaseProvider,
      c_2 isWelcomeSeenUseCaseProvider,
      c_2 coreBalanceWidgetDaoProvider,
      c_2 engagementWidgetDaoProvider,
      c_2 widgetRepositoryProvider,
      c_2 engagementWidgetsCountProvider,
      c_2 observeSessionStateUseCaseProvider) {
    // Only assigns fields. No provider is asked for a value until get runs, so building the
    // factory cannot fail on a dependency.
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

  @Override
  public EngagementListViewModel get() {
    // Arguments are evaluated left to right, so providers are asked in field order. If one throws,
    // none after it is asked and no view model is built. Each cast must match the newInstance
    // parameter in the same position.
    return newInstance((n0_2) savedStateHandleProvider.get(), (UpdateEngagementsUseCase) updateEngagementsUseCaseProvider.get(), (ObserveEngagementsUseCase) observeEngagementsUseCaseProvider.get(), (ListMapper) listMapperProvider.get(), (WidgetMapper) widgetMapperProvider.get(), (GetPendingSimCardUseCase) getPendingSimCardUseCaseProvider.get(), (GetSimCardsUseCase) getSimCardsUseCaseProvider.get(), (GetRoamingBalanceUseCase) getRoamingBalanceUseCaseProvider.get(), (GetDuosUseCase) getDuosUseCaseProvider.get(), (GetAppLinksUseCase) getLinksUseCaseProvider.get(), (GetAppFeaturesUseCase) getFeaturesUseCaseProvider.get(), (GetBrandUseCase) getBrandUseCaseProvider.get(), (GetProductsUseCase) getProductsUseCaseProvider.get(), (ObserveCombinedProductsUseCase) observeCombinedProductsUseCaseProvider.get(), (RefreshOverviewBannersUseCase) overviewBannerUseCaseProvider.get(), (ObserveOverviewBannerUseCase) observeOverviewBannerUseCaseProvider.get(), (ObserveDuosUseCase) observeDuosUseCaseProvider.get(), (TrackFlowUseCase) trackFlowProvider.get(), (TrackScreenUseCase) trackScreenProvider.get(), (GetTopLevelScreenNameUseCase) getTopLevelScreenNameProvider.get(), (GetBenefitDiscountUseCase) getBenefitDiscountUseCaseProvider.get(), (ObserveBenefitDiscountsUseCase) observeDiscountsUseCaseProvider.get(), (ResetCoreBalancesCacheUseCase) resetCoreBalancesCacheUseCaseProvider.get(), (ObservePlannedChangesUseCase) observePlannedChangesUseCaseProvider.get(), (ObserveNextEngagementIdUseCase) observeNextEngagementIdUseCaseProvider.get(), (ClearNextEngagementIdUseCase) clearNextEngagementIdUseCaseProvider.get(), (IsWelcomeSeenUseCase) isWelcomeSeenUseCaseProvider.get(), (CoreBalanceWidgetDao) coreBalanceWidgetDaoProvider.get(), (EngagementWidgetDao) engagementWidgetDaoProvider.get(), (EngagementWidgetRepository) widgetRepositoryProvider.get(), (EngagementWidgetsCountUseCase) engagementWidgetsCountProvider.get(), (ObserveSessionStateUseCase) observeSessionStateUseCaseProvider.get());
  }

  /**
   * The only way to get a factory from outside, since the constructor is private. Each call
   * returns a new factory.
   */
  public static EngagementListViewModel_Factory create(
      c_2 savedStateHandleProvider,
      c_2 updateEngagementsUseCaseProvider,
      c_2 observeEngagementsUseCaseProvider,
      c_2 listMapperProvider, c_2 widgetMapperProvider,
      c_2 getPendingSimCardUseCaseProvider,
      c_2 getSimCardsUseCaseProvider,
      c_2 getRoamingBalanceUseCaseProvider,
      c_2 getDuosUseCaseProvider,
      c_2 getLinksUseCaseProvider,
      c_2 getFeaturesUseCaseProvider,
      c_2 getBrandUseCaseProvider,
      c_2 getProductsUseCaseProvider,
      c_2 observeCombinedProductsUseCaseProvider,
      c_2 overviewBannerUseCaseProvider,
      c_2 observeOverviewBannerUseCaseProvider,
      c_2 observeDuosUseCaseProvider,
      c_2 trackFlowProvider, c_2 trackScreenProvider,
      c_2 getTopLevelScreenNameProvider,
      c_2 getBenefitDiscountUseCaseProvider,
      c_2 observeDiscountsUseCaseProvider,
      c_2 resetCoreBalancesCacheUseCaseProvider,
      c_2 observePlannedChangesUseCaseProvider,
      c_2 observeNextEngagementIdUseCaseProvider,
      c_2 clearNextEngagementIdUseCaseProvider,
      c_2 isWelcomeSeenUseCaseProvider,
      c_2 coreBalanceWidgetDaoProvider,
      c_2 engagementWidgetDaoProvider,
      c_2 widgetRepositoryProvider,
      c_2 engagementWidgetsCountProvider,
      c_2 observeSessionStateUseCaseProvider) {
    // Passes the providers by position. Because all are c_2, a swapped pair still compiles and
    // fails only at the casts in get.
    return new EngagementListViewModel_Factory(savedStateHandleProvider, updateEngagementsUseCaseProvider, observeEngagementsUseCaseProvider, listMapperProvider, widgetMapperProvider, getPendingSimCardUseCaseProvider, getSimCardsUseCaseProvider, getRoamingBalanceUseCaseProvider, getDuosUseCaseProvider, getLinksUseCaseProvider, getFeaturesUseCaseProvider, getBrandUseCaseProvider, getProductsUseCaseProvider, observeCombinedProductsUseCaseProvider, overviewBannerUseCaseProvider, observeOverviewBannerUseCaseProvider, observeDuosUseCaseProvider, trackFlowProvider, trackScreenProvider, getTopLevelScreenNameProvider, getBenefitDiscountUseCaseProvider, observeDiscountsUseCaseProvider, resetCoreBalancesCacheUseCaseProvider, observePlannedChangesUseCaseProvider, observeNextEngagementIdUseCaseProvider, clearNextEngagementIdUseCaseProvider, isWelcomeSeenUseCaseProvider, coreBalanceWidgetDaoProvider, engagementWidgetDaoProvider, widgetRepositoryProvider, engagementWidgetsCountProvider, observeSessionStateUseCaseProvider);
  }

  /**
   * Builds the view model from ready values without touching any provider. The order must match
   * the EngagementListViewModel constructor.
   */
  public static EngagementListViewModel newInstance(n0_2 savedStateHandle,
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
