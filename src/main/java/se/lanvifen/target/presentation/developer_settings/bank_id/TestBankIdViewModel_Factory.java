package se.lanvifen.target.presentation.developer_settings.bank_id;

import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import se.lanvifen.target.domain.use_case.bankid.AutoStartSignBankIdUseCase;
import se.lanvifen.target.domain.use_case.bankid.ClearBankIdSessionUseCase;
import se.lanvifen.target.domain.use_case.bankid.CollectBankIdUseCase;
import se.lanvifen.target.domain.use_case.bankid.CreateBankIdReturnUrlUseCase;
import se.lanvifen.target.domain.use_case.bankid.GetDeepLinkSessionIdUseCase;
import se.lanvifen.target.domain.use_case.bankid.GetPendingSessionIdUseCase;
import se.lanvifen.target.domain.use_case.session.ObserveSessionStateUseCase;

/**
 * Builds a TestBankIdViewModel from eight Provider fields, one per constructor argument. Every get()
 * calls get() on all eight and returns a new view model.
 */
public final class TestBankIdViewModel_Factory implements Provider {
  private final Provider savedStateHandleProvider;

  private final Provider observeSessionStateProvider;

  private final Provider autoStartSignBankIdProvider;

  private final Provider collectBankIdProvider;

  private final Provider getDeepLinkSessionIdProvider;

  private final Provider getPendingSessionIdProvider;

  private final Provider clearBankIdSessionProvider;

  private final Provider createBankIdReturnUrlProvider;

  /**
   * Private, so instances come only from create(). All eight parameters share the type Provider, so a
   * swapped order still compiles and fails only later, as a ClassCastException in get().
   */
  private TestBankIdViewModel_Factory(Provider savedStateHandleProvider,
      Provider observeSessionStateProvider,
      Provider autoStartSignBankIdProvider,
      Provider collectBankIdProvider,
      Provider getDeepLinkSessionIdProvider,
      Provider getPendingSessionIdProvider,
      Provider clearBankIdSessionProvider,
      Provider createBankIdReturnUrlProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.observeSessionStateProvider = observeSessionStateProvider;
    this.autoStartSignBankIdProvider = autoStartSignBankIdProvider;
    this.collectBankIdProvider = collectBankIdProvider;
    this.getDeepLinkSessionIdProvider = getDeepLinkSessionIdProvider;
    this.getPendingSessionIdProvider = getPendingSessionIdProvider;
    this.clearBankIdSessionProvider = clearBankIdSessionProvider;
    this.createBankIdReturnUrlProvider = createBankIdReturnUrlProvider;
  }

  @Override
  public TestBankIdViewModel get() {
    // Each get() result is cast to its parameter's type. A Provider that yields the wrong type throws
    // here, on first use, not when create() runs.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (ObserveSessionStateUseCase) observeSessionStateProvider.get(), (AutoStartSignBankIdUseCase) autoStartSignBankIdProvider.get(), (CollectBankIdUseCase) collectBankIdProvider.get(), (GetDeepLinkSessionIdUseCase) getDeepLinkSessionIdProvider.get(), (GetPendingSessionIdUseCase) getPendingSessionIdProvider.get(), (ClearBankIdSessionUseCase) clearBankIdSessionProvider.get(), (CreateBankIdReturnUrlUseCase) createBankIdReturnUrlProvider.get());
  }

  /**
   * The argument order must match the constructor and newInstance, because nothing checks it at
   * compile time.
   */
  public static TestBankIdViewModel_Factory create(
      Provider savedStateHandleProvider,
      Provider observeSessionStateProvider,
      Provider autoStartSignBankIdProvider,
      Provider collectBankIdProvider,
      Provider getDeepLinkSessionIdProvider,
      Provider getPendingSessionIdProvider,
      Provider clearBankIdSessionProvider,
      Provider createBankIdReturnUrlProvider) {
    return new TestBankIdViewModel_Factory(savedStateHandleProvider, observeSessionStateProvider, autoStartSignBankIdProvider, collectBankIdProvider, getDeepLinkSessionIdProvider, getPendingSessionIdProvider, clearBankIdSessionProvider, createBankIdReturnUrlProvider);
  }

  /**
   * Calls the constructor directly without any Provider lookups, for callers that already hold every
   * argument.
   */
  public static TestBankIdViewModel newInstance(SavedStateHandle savedStateHandle,
      ObserveSessionStateUseCase observeSessionStateUseCase,
      AutoStartSignBankIdUseCase autoStartSignBankIdUseCase,
      CollectBankIdUseCase collectBankIdUseCase,
      GetDeepLinkSessionIdUseCase getDeepLinkSessionIdUseCase,
      GetPendingSessionIdUseCase getPendingSessionIdUseCase,
      ClearBankIdSessionUseCase clearBankIdSessionUseCase,
      CreateBankIdReturnUrlUseCase createBankIdReturnUrlUseCase) {
    return new TestBankIdViewModel(savedStateHandle, observeSessionStateUseCase, autoStartSignBankIdUseCase, collectBankIdUseCase, getDeepLinkSessionIdUseCase, getPendingSessionIdUseCase, clearBankIdSessionUseCase, createBankIdReturnUrlUseCase);
  }
}
