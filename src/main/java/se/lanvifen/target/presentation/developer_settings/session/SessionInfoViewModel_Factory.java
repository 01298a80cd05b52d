/*
 * Builds SessionInfoViewModel instances from three javax.inject.Provider sources: a
 * SavedStateHandle, an ObserveSessionStateUseCase and a GetSessionUseCase. create stores the
 * providers, get pulls one value from each and passes them to newInstance, and newInstance calls
 * the constructor directly.
 */
package se.lanvifen.target.presentation.developer_settings.session;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

import se.lanvifen.target.domain.use_case.session.GetSessionUseCase;
import se.lanvifen.target.domain.use_case.session.ObserveSessionStateUseCase;

public final class SessionInfoViewModel_Factory implements Provider {
    private final Provider savedStateHandleProvider;
    private final Provider observeSessionStateProvider;
    private final Provider getSessionProvider;

    /**
     * The constructor is private, so create is the only way to obtain a factory.
     */
    private SessionInfoViewModel_Factory(Provider savedStateHandleProvider,
            Provider observeSessionStateProvider,
            Provider getSessionProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.observeSessionStateProvider = observeSessionStateProvider;
        this.getSessionProvider = getSessionProvider;
    }

    @Override
    public SessionInfoViewModel get() {
        return newInstance((SavedStateHandle) savedStateHandleProvider.get(),
                (ObserveSessionStateUseCase) observeSessionStateProvider.get(),
                (GetSessionUseCase) getSessionProvider.get());
    }

    public static SessionInfoViewModel_Factory create(Provider savedStateHandleProvider,
            Provider observeSessionStateProvider,
            Provider getSessionProvider) {
        return new SessionInfoViewModel_Factory(savedStateHandleProvider, observeSessionStateProvider, getSessionProvider);
    }

    /**
     * Lets callers that already hold the three dependencies build the view model without any
     * providers.
     */
    public static SessionInfoViewModel newInstance(SavedStateHandle savedStateHandle, ObserveSessionStateUseCase observeSessionState, GetSessionUseCase getSession) {
        return new SessionInfoViewModel(savedStateHandle, observeSessionState, getSession);
    }
}
