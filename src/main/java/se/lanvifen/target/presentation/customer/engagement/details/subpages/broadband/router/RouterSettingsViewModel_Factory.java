package se.lanvifen.target.presentation.customer.engagement.details.subpages.broadband.router;

import hh.c_2;

import j6.n0_2;

import se.lanvifen.target.domain.use_case.app_settings.GetAppLinksUseCase;
import se.lanvifen.target.domain.use_case.engagement.GetEngagementDetailsUseCase;
import se.lanvifen.target.domain.use_case.product_settings.GetRoutersInfoUseCase;

public final class RouterSettingsViewModel_Factory implements c_2 {
    private final c_2 mapperProvider;
    private final c_2 getEngagementDetailsProvider;
    private final c_2 getLinksProvider;
    private final c_2 getRoutersInfoProvider;
    private final c_2 savedStateHandleProvider;

    /**
     * The positional order here is savedStateHandle, routers info, engagement details, links,
     * mapper. This differs from the field declaration order, and create has to receive providers
     * in this order.
     */
    private RouterSettingsViewModel_Factory(c_2 provider, c_2 provider2, c_2 provider3, c_2 provider4, c_2 provider5) {
        this.savedStateHandleProvider = provider;
        this.getRoutersInfoProvider = provider2;
        this.getEngagementDetailsProvider = provider3;
        this.getLinksProvider = provider4;
        this.mapperProvider = provider5;
    }

    public static RouterSettingsViewModel_Factory create(c_2 provider, c_2 provider2, c_2 provider3, c_2 provider4, c_2 provider5) {
        return new RouterSettingsViewModel_Factory(provider, provider2, provider3, provider4, provider5);
    }

    public static RouterSettingsViewModel newInstance(n0_2 savedStateHandle, GetRoutersInfoUseCase getRoutersInfoUseCase, GetEngagementDetailsUseCase getEngagementDetailsUseCase, GetAppLinksUseCase getAppLinksUseCase, RouterSettingsMapper routerSettingsMapper) {
        return new RouterSettingsViewModel(savedStateHandle, getRoutersInfoUseCase, getEngagementDetailsUseCase, getAppLinksUseCase, routerSettingsMapper);
    }

    @Override
    public RouterSettingsViewModel get() {
        return newInstance((n0_2) this.savedStateHandleProvider.get(), (GetRoutersInfoUseCase) this.getRoutersInfoProvider.get(), (GetEngagementDetailsUseCase) this.getEngagementDetailsProvider.get(), (GetAppLinksUseCase) this.getLinksProvider.get(), (RouterSettingsMapper) this.mapperProvider.get());
    }
}
