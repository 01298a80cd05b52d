/*
 * Provider that assembles a SelectProductViewModel from eleven dependencies, each supplied through
 * its own provider. create() stores the providers, and get() reads every provider once per call
 * and passes the results in constructor order to newInstance, which calls the view model
 * constructor. Nothing is cached here, so each get() returns a fresh view model; whether the
 * dependencies are shared depends on the providers passed in.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.subscription.select;

import android.content.Context;

import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import se.lanvifen.target.analytics.use_case.GetTopLevelScreenNameUseCase;
import se.lanvifen.target.analytics.use_case.TrackFlowUseCase;
import se.lanvifen.target.analytics.use_case.TrackScreenUseCase;
import se.lanvifen.target.domain.use_case.app_settings.GetAppLinksUseCase;
import se.lanvifen.target.domain.use_case.brand.GetBrandUseCase;
import se.lanvifen.target.domain.use_case.engagement.GetEngagementDetailsUseCase;
import se.lanvifen.target.domain.use_case.settings.GetContactInformationUseCase;
import se.lanvifen.target.domain.use_case.subscription.GetAvailableReplacementProductsUseCase;

public final class SelectProductViewModel_Factory implements Provider {
    /**
     * The providers are raw types, so the compiler does not check what each returns; a wrong value
     * only surfaces as a ClassCastException inside get().
     */
    private final Provider contextProvider;
    private final Provider getAvailableReplacementProductsUseCaseProvider;
    private final Provider getBrandProvider;
    private final Provider getContactInformationUseCaseProvider;
    private final Provider getEngagementDetailsUseCaseProvider;
    /**
     * Supplies the GetAppLinksUseCase argument.
     */
    private final Provider getLinksUseCaseProvider;
    private final Provider getTopLevelScreenNameProvider;
    private final Provider mapperProvider;
    private final Provider savedStateHandleProvider;
    private final Provider trackFlowProvider;
    private final Provider trackScreenProvider;

    /**
     * Private, so instances come only from create(), which passes its eleven providers through in
     * the same order.
     */
    private SelectProductViewModel_Factory(Provider savedStateHandleProvider, Provider contextProvider, Provider mapperProvider, Provider getAvailableReplacementProductsUseCaseProvider, Provider getEngagementDetailsUseCaseProvider, Provider getContactInformationUseCaseProvider, Provider getLinksUseCaseProvider, Provider getBrandProvider, Provider trackScreenProvider, Provider getTopLevelScreenNameProvider, Provider trackFlowProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.contextProvider = contextProvider;
        this.mapperProvider = mapperProvider;
        this.getAvailableReplacementProductsUseCaseProvider = getAvailableReplacementProductsUseCaseProvider;
        this.getEngagementDetailsUseCaseProvider = getEngagementDetailsUseCaseProvider;
        this.getContactInformationUseCaseProvider = getContactInformationUseCaseProvider;
        this.getLinksUseCaseProvider = getLinksUseCaseProvider;
        this.getBrandProvider = getBrandProvider;
        this.trackScreenProvider = trackScreenProvider;
        this.getTopLevelScreenNameProvider = getTopLevelScreenNameProvider;
        this.trackFlowProvider = trackFlowProvider;
    }

    /**
     * All eleven parameters share the type Provider, so swapped arguments still compile. Each
     * provider must sit in the slot named for the dependency it supplies, for example the third
     * slot for the mapper.
     */
    public static SelectProductViewModel_Factory create(Provider savedStateHandleProvider, Provider contextProvider, Provider mapperProvider, Provider getAvailableReplacementProductsUseCaseProvider, Provider getEngagementDetailsUseCaseProvider, Provider getContactInformationUseCaseProvider, Provider getLinksUseCaseProvider, Provider getBrandProvider, Provider trackScreenProvider, Provider getTopLevelScreenNameProvider, Provider trackFlowProvider) {
        return new SelectProductViewModel_Factory(savedStateHandleProvider, contextProvider, mapperProvider, getAvailableReplacementProductsUseCaseProvider, getEngagementDetailsUseCaseProvider, getContactInformationUseCaseProvider, getLinksUseCaseProvider, getBrandProvider, trackScreenProvider, getTopLevelScreenNameProvider, trackFlowProvider);
    }

    /**
     * Builds the view model straight from resolved dependencies, with no providers involved, in
     * the exact parameter order of the SelectProductViewModel constructor.
     */
    public static SelectProductViewModel newInstance(SavedStateHandle savedStateHandle, Context context, SelectProductMapper selectProductMapper, GetAvailableReplacementProductsUseCase getAvailableReplacementProductsUseCase, GetEngagementDetailsUseCase getEngagementDetailsUseCase, GetContactInformationUseCase getContactInformationUseCase, GetAppLinksUseCase getAppLinksUseCase, GetBrandUseCase getBrandUseCase, TrackScreenUseCase trackScreenUseCase, GetTopLevelScreenNameUseCase getTopLevelScreenNameUseCase, TrackFlowUseCase trackFlowUseCase) {
        return new SelectProductViewModel(savedStateHandle, context, selectProductMapper, getAvailableReplacementProductsUseCase, getEngagementDetailsUseCase, getContactInformationUseCase, getAppLinksUseCase, getBrandUseCase, trackScreenUseCase, getTopLevelScreenNameUseCase, trackFlowUseCase);
    }

    @Override
    public SelectProductViewModel get() {
        // Each provider is queried on every call, in the order saved state, context, mapper,
        // replacement products, engagement details, contact information, app links, brand, screen
        // tracking, top-level screen name and flow tracking. A provider that throws stops the
        // build before the view model exists.
        return newInstance((SavedStateHandle) this.savedStateHandleProvider.get(), (Context) this.contextProvider.get(),
                (SelectProductMapper) this.mapperProvider.get(),
                (GetAvailableReplacementProductsUseCase) this.getAvailableReplacementProductsUseCaseProvider.get(),
                (GetEngagementDetailsUseCase) this.getEngagementDetailsUseCaseProvider.get(),
                (GetContactInformationUseCase) this.getContactInformationUseCaseProvider.get(),
                (GetAppLinksUseCase) this.getLinksUseCaseProvider.get(), (GetBrandUseCase) this.getBrandProvider.get(),
                (TrackScreenUseCase) this.trackScreenProvider.get(),
                (GetTopLevelScreenNameUseCase) this.getTopLevelScreenNameProvider.get(),
                (TrackFlowUseCase) this.trackFlowProvider.get());
    }
}
