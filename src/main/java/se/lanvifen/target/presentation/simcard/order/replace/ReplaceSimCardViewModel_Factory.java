/*
 * Supplies ReplaceSimCardViewModel instances through javax.inject Provider objects. The create
 * method stores one Provider per constructor dependency. Then get pulls a value from each, casts
 * it to its concrete type, and hands the values in fixed order to newInstance, which calls the
 * view model constructor. Callers that already hold the values can call newInstance directly. The
 * constructor is private, so outside this class a factory can only be obtained through create.
 */
package se.lanvifen.target.presentation.simcard.order.replace;

import javax.inject.Provider;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import se.lanvifen.target.analytics.use_case.GetTopLevelScreenNameUseCase;
import se.lanvifen.target.analytics.use_case.TrackFlowUseCase;
import se.lanvifen.target.analytics.use_case.TrackScreenUseCase;
import se.lanvifen.target.domain.use_case.app_settings.GetAppFeaturesUseCase;
import se.lanvifen.target.domain.use_case.bankid.AutoStartSignBankIdUseCase;
import se.lanvifen.target.domain.use_case.bankid.ClearBankIdSessionUseCase;
import se.lanvifen.target.domain.use_case.bankid.CollectBankIdUseCase;
import se.lanvifen.target.domain.use_case.bankid.CreateBankIdReturnUrlUseCase;
import se.lanvifen.target.domain.use_case.bankid.GetDeepLinkSessionIdUseCase;
import se.lanvifen.target.domain.use_case.bankid.GetPendingSessionIdUseCase;
import se.lanvifen.target.domain.use_case.simcard.ObserveReplacedSimCardUseCase;
import se.lanvifen.target.domain.use_case.simcard.ReplaceSimCardUseCase;

/**
 * Builds a ReplaceSimCardViewModel from fourteen Provider fields. Every get() call asks each field
 * for its value again and constructs a new view model, so the factory keeps no view model of its
 * own.
 */
public final class ReplaceSimCardViewModel_Factory implements Provider {
    /**
     * These are raw Provider fields with no record of the type each one yields. The casts in get
     * are the only check, and they happen at call time, not at compile time.
     */
    private final Provider savedStateHandleProvider;
    private final Provider contextProvider;
    private final Provider replaceSimCardUseCaseProvider;
    private final Provider observeReplacedSimCardProvider;
    private final Provider autoStartSignBankIdProvider;
    private final Provider collectBankIdUseCaseProvider;
    private final Provider getDeepLinkSessionIdProvider;
    private final Provider getPendingSessionIdProvider;
    private final Provider clearBankIdSessionProvider;
    private final Provider createBankIdReturnUrlProvider;
    private final Provider trackFlowProvider;
    private final Provider trackScreenProvider;
    private final Provider getTopLevelScreenNameProvider;
    /**
     * The field order matches the parameter order of the constructor, create, newInstance and the
     * view model constructor call. A new dependency must be added at the same position in all of
     * them.
     */
    private final Provider getAppFeaturesProvider;

    /**
     * Stores each Provider without calling it or checking for null. A null or failing Provider
     * therefore surfaces only when get runs.
     */
    private ReplaceSimCardViewModel_Factory(Provider savedStateHandleProvider, Provider contextProvider, Provider replaceSimCardUseCaseProvider, Provider observeReplacedSimCardProvider, Provider autoStartSignBankIdProvider, Provider collectBankIdUseCaseProvider, Provider getDeepLinkSessionIdProvider, Provider getPendingSessionIdProvider, Provider clearBankIdSessionProvider, Provider createBankIdReturnUrlProvider, Provider trackFlowProvider, Provider trackScreenProvider, Provider getTopLevelScreenNameProvider, Provider getAppFeaturesProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.contextProvider = contextProvider;
        this.replaceSimCardUseCaseProvider = replaceSimCardUseCaseProvider;
        this.observeReplacedSimCardProvider = observeReplacedSimCardProvider;
        this.autoStartSignBankIdProvider = autoStartSignBankIdProvider;
        this.collectBankIdUseCaseProvider = collectBankIdUseCaseProvider;
        this.getDeepLinkSessionIdProvider = getDeepLinkSessionIdProvider;
        this.getPendingSessionIdProvider = getPendingSessionIdProvider;
        this.clearBankIdSessionProvider = clearBankIdSessionProvider;
        this.createBankIdReturnUrlProvider = createBankIdReturnUrlProvider;
        this.trackFlowProvider = trackFlowProvider;
        this.trackScreenProvider = trackScreenProvider;
        this.getTopLevelScreenNameProvider = getTopLevelScreenNameProvider;
        this.getAppFeaturesProvider = getAppFeaturesProvider;
    }

    /**
     * Arguments are matched only by position. Swapping two Provider arguments still compiles, but
     * each field would then feed the wrong dependency into the view model.
     */
    public static ReplaceSimCardViewModel_Factory create(Provider savedStateHandleProvider, Provider contextProvider, Provider replaceSimCardUseCaseProvider, Provider observeReplacedSimCardProvider, Provider autoStartSignBankIdProvider, Provider collectBankIdUseCaseProvider, Provider getDeepLinkSessionIdProvider, Provider getPendingSessionIdProvider, Provider clearBankIdSessionProvider, Provider createBankIdReturnUrlProvider, Provider trackFlowProvider, Provider trackScreenProvider, Provider getTopLevelScreenNameProvider, Provider getAppFeaturesProvider) {
        // Each call builds a separate factory, and nothing is cached or shared between factories.
        return new ReplaceSimCardViewModel_Factory(savedStateHandleProvider, contextProvider, replaceSimCardUseCaseProvider, observeReplacedSimCardProvider, autoStartSignBankIdProvider, collectBankIdUseCaseProvider, getDeepLinkSessionIdProvider, getPendingSessionIdProvider, clearBankIdSessionProvider, createBankIdReturnUrlProvider, trackFlowProvider, trackScreenProvider, getTopLevelScreenNameProvider, getAppFeaturesProvider);
    }

    /**
     * Takes already resolved values, so a ReplaceSimCardViewModel can be built without any Provider.
     * The parameters keep their Provider names even though they hold the values themselves.
     */
    public static ReplaceSimCardViewModel newInstance(SavedStateHandle savedStateHandleProvider, Context contextProvider, ReplaceSimCardUseCase replaceSimCardUseCaseProvider, ObserveReplacedSimCardUseCase observeReplacedSimCardProvider, AutoStartSignBankIdUseCase autoStartSignBankIdProvider, CollectBankIdUseCase collectBankIdUseCaseProvider, GetDeepLinkSessionIdUseCase getDeepLinkSessionIdProvider, GetPendingSessionIdUseCase getPendingSessionIdProvider, ClearBankIdSessionUseCase clearBankIdSessionProvider, CreateBankIdReturnUrlUseCase createBankIdReturnUrlProvider, TrackFlowUseCase trackFlowProvider, TrackScreenUseCase trackScreenProvider, GetTopLevelScreenNameUseCase getTopLevelScreenNameProvider, GetAppFeaturesUseCase getAppFeaturesProvider) {
        // Passes every argument straight through in the same order without null checks. What
        // happens with a null is up to the view model constructor.
        return new ReplaceSimCardViewModel(savedStateHandleProvider, contextProvider, replaceSimCardUseCaseProvider, observeReplacedSimCardProvider, autoStartSignBankIdProvider, collectBankIdUseCaseProvider, getDeepLinkSessionIdProvider, getPendingSessionIdProvider, clearBankIdSessionProvider, createBankIdReturnUrlProvider, trackFlowProvider, trackScreenProvider, getTopLevelScreenNameProvider, getAppFeaturesProvider);
    }

    /**
     * Narrows the raw Provider's Object return type to ReplaceSimCardViewModel, which Java allows
     * for an overriding method.
     */
    @Override
    public ReplaceSimCardViewModel get() {
        // Java evaluates the arguments left to right, so the Providers are called in field order
        // and each cast runs before the next Provider is called. If a Provider throws, that
        // exception propagates. If it returns an object of the wrong type, its cast throws
        // ClassCastException, while a null passes the cast. For example, if contextProvider
        // returns a SavedStateHandle, the Context cast throws before
        // replaceSimCardUseCaseProvider.get() is ever called. Either way no view model is built.
        return newInstance((SavedStateHandle) this.savedStateHandleProvider.get(), (Context) this.contextProvider.get(), (ReplaceSimCardUseCase) this.replaceSimCardUseCaseProvider.get(), (ObserveReplacedSimCardUseCase) this.observeReplacedSimCardProvider.get(), (AutoStartSignBankIdUseCase) this.autoStartSignBankIdProvider.get(), (CollectBankIdUseCase) this.collectBankIdUseCaseProvider.get(), (GetDeepLinkSessionIdUseCase) this.getDeepLinkSessionIdProvider.get(), (GetPendingSessionIdUseCase) this.getPendingSessionIdProvider.get(), (ClearBankIdSessionUseCase) this.clearBankIdSessionProvider.get(), (CreateBankIdReturnUrlUseCase) this.createBankIdReturnUrlProvider.get(), (TrackFlowUseCase) this.trackFlowProvider.get(), (TrackScreenUseCase) this.trackScreenProvider.get(), (GetTopLevelScreenNameUseCase) this.getTopLevelScreenNameProvider.get(), (GetAppFeaturesUseCase) this.getAppFeaturesProvider.get());
    }
}
