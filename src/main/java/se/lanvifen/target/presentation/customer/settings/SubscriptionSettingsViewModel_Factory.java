/*
 * Builds SubscriptionSettingsViewModel instances from seven javax.inject.Provider sources: the
 * saved state handle and six use cases. create stores the providers, get pulls one value from
 * every provider on each call and hands them to newInstance, and newInstance calls the constructor
 * directly. Because get asks every provider again each time, whether dependencies are shared
 * between view models or created fresh depends only on how those providers behave.
 */
package se.lanvifen.target.presentation.customer.settings;

import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import se.lanvifen.target.analytics.use_case.GetTopLevelScreenNameUseCase;
import se.lanvifen.target.analytics.use_case.TrackScreenUseCase;
import se.lanvifen.target.domain.use_case.product_settings.GetAddonsUseCase;
import se.lanvifen.target.domain.use_case.product_settings.ObserveAddonsUseCase;
import se.lanvifen.target.domain.use_case.product_settings.ObserveCombinedProductsUseCase;
import se.lanvifen.target.domain.use_case.product_settings.UpdateAddonUseCase;

/**
 * The raw Provider type means nothing checks at compile time that each field yields the type get
 * later casts it to.
 */
public final class SubscriptionSettingsViewModel_Factory implements Provider {
    private final Provider observeAddonsUseCaseProvider;
    private final Provider savedStateHandleProvider;
    private final Provider getAddonsUseCaseProvider;
    private final Provider trackScreenProvider;
    private final Provider updateAddonUseCaseProvider;
    private final Provider getTopLevelScreenNameProvider;
    private final Provider observeCombinedProductsUseCaseProvider;

    /**
     * The constructor is private, so create is the way in. Its parameter order is saved state,
     * observe addons, update addon, get addons, observe combined products, track screen, top-level
     * screen name, and it must match what each provider really yields.
     */
    private SubscriptionSettingsViewModel_Factory(Provider savedStateHandleProvider,
                                                  Provider observeAddonsUseCaseProvider,
                                                  Provider updateAddonUseCaseProvider,
                                                  Provider getAddonsUseCaseProvider,
                                                  Provider observeCombinedProductsUseCaseProvider,
                                                  Provider trackScreenProvider,
                                                  Provider getTopLevelScreenNameProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.observeAddonsUseCaseProvider = observeAddonsUseCaseProvider;
        this.updateAddonUseCaseProvider = updateAddonUseCaseProvider;
        this.getAddonsUseCaseProvider = getAddonsUseCaseProvider;
        this.observeCombinedProductsUseCaseProvider = observeCombinedProductsUseCaseProvider;
        this.trackScreenProvider = trackScreenProvider;
        this.getTopLevelScreenNameProvider = getTopLevelScreenNameProvider;
    }

    @Override
    public SubscriptionSettingsViewModel get() {
        // Each provider is read exactly once per call and cast to the matching constructor
        // parameter type. A provider yielding the wrong type fails here with ClassCastException,
        // not when the factory is created.
        return newInstance((SavedStateHandle) this.savedStateHandleProvider.get(), (ObserveAddonsUseCase) this.observeAddonsUseCaseProvider.get(), (UpdateAddonUseCase) this.updateAddonUseCaseProvider.get(), (GetAddonsUseCase) this.getAddonsUseCaseProvider.get(), (ObserveCombinedProductsUseCase) this.observeCombinedProductsUseCaseProvider.get(), (TrackScreenUseCase) this.trackScreenProvider.get(), (GetTopLevelScreenNameUseCase) this.getTopLevelScreenNameProvider.get());
    }

    /**
     * Parameters are positional and untyped. Passing provider3 and provider4 swapped still
     * compiles and only fails when get casts a GetAddonsUseCase to UpdateAddonUseCase.
     */
    public static SubscriptionSettingsViewModel_Factory create(Provider provider,
                                                               Provider provider2,
                                                               Provider provider3,
                                                               Provider provider4,
                                                               Provider provider5,
                                                               Provider provider6,
                                                               Provider provider7) {
        return new SubscriptionSettingsViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    /**
     * Skips the providers entirely, so a view model can be built from ready values passed in the
     * same seven-argument order.
     */
    public static SubscriptionSettingsViewModel newInstance(SavedStateHandle savedStateHandle,
                                                            ObserveAddonsUseCase observeAddonsUseCase,
                                                            UpdateAddonUseCase updateAddonUseCase,
                                                            GetAddonsUseCase getAddonsUseCase,
                                                            ObserveCombinedProductsUseCase observeCombinedProductsUseCase,
                                                            TrackScreenUseCase trackScreenUseCase,
                                                            GetTopLevelScreenNameUseCase getTopLevelScreenNameUseCase) {
        return new SubscriptionSettingsViewModel(savedStateHandle, observeAddonsUseCase, updateAddonUseCase, getAddonsUseCase, observeCombinedProductsUseCase, trackScreenUseCase, getTopLevelScreenNameUseCase);
    }
}
