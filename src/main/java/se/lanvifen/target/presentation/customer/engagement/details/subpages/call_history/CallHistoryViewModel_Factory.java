/*
 * Provides CallHistoryViewModel instances for dependency injection from six providers: a saved
 * state handle, the call history use case, the mapper, two tracking use cases and the top-level
 * screen name use case. create stores the providers. Each get pulls a value from every provider
 * and hands them to newInstance, which calls the view model constructor directly.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.call_history;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

import se.lanvifen.target.analytics.use_case.GetTopLevelScreenNameUseCase;
import se.lanvifen.target.analytics.use_case.TrackFlowUseCase;
import se.lanvifen.target.analytics.use_case.TrackScreenUseCase;
import se.lanvifen.target.domain.use_case.usages.GetCallHistoryUsageCase;

public final class CallHistoryViewModel_Factory implements Provider {
    private final Provider callHistoryMapperProvider;
    private final Provider getCallHistoryUsageCaseProvider;
    private final Provider getTopLevelScreenNameProvider;
    private final Provider savedStateHandleProvider;
    private final Provider trackFlowProvider;
    private final Provider trackScreenProvider;

    /**
     * The parameter order here differs from the order the fields are declared in. It is this
     * parameter order that get and the view model constructor follow.
     */
    private CallHistoryViewModel_Factory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6) {
        this.savedStateHandleProvider = provider;
        this.getCallHistoryUsageCaseProvider = provider2;
        this.callHistoryMapperProvider = provider3;
        this.trackFlowProvider = provider4;
        this.trackScreenProvider = provider5;
        this.getTopLevelScreenNameProvider = provider6;
    }

    public static CallHistoryViewModel_Factory create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5, Provider provider6) {
        return new CallHistoryViewModel_Factory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    public static CallHistoryViewModel newInstance(SavedStateHandle savedStateHandle, GetCallHistoryUsageCase getCallHistoryUsageCase, CallHistoryMapper callHistoryMapper, TrackFlowUseCase trackFlowUseCase, TrackScreenUseCase trackScreenUseCase, GetTopLevelScreenNameUseCase getTopLevelScreenNameUseCase) {
        return new CallHistoryViewModel(savedStateHandle, getCallHistoryUsageCase, callHistoryMapper, trackFlowUseCase, trackScreenUseCase, getTopLevelScreenNameUseCase);
    }

    @Override
    public CallHistoryViewModel get() {
        // Each provider is queried once per get, in constructor order. Because the providers are
        // raw types, a provider that returns the wrong type fails here at the cast.
        return newInstance((SavedStateHandle) this.savedStateHandleProvider.get(), (GetCallHistoryUsageCase) this.getCallHistoryUsageCaseProvider.get(), (CallHistoryMapper) this.callHistoryMapperProvider.get(), (TrackFlowUseCase) this.trackFlowProvider.get(), (TrackScreenUseCase) this.trackScreenProvider.get(), (GetTopLevelScreenNameUseCase) this.getTopLevelScreenNameProvider.get());
    }
}
