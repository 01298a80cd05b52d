package se.lanvifen.target.presentation.developer_settings.bank_id;

import hh.c_2;

import androidx.lifecycle.SavedStateHandle;

import se.lanvifen.target.domain.use_case.bankid.AutoStartSignBankIdUseCase;
import se.lanvifen.target.domain.use_case.bankid.ClearBankIdSessionUseCase;
import se.lanvifen.target.domain.use_case.bankid.CollectBankIdUseCase;
import se.lanvifen.target.domain.use_case.bankid.CreateBankIdReturnUrlUseCase;
import se.lanvifen.target.domain.use_case.bankid.GetDeepLinkSessionIdUseCase;
import se.lanvifen.target.domain.use_case.bankid.GetPendingSessionIdUseCase;
import se.lanvifen.target.domain.use_case.session.ObserveSessionStateUseCase;

/**
 * Builds a TestBankIdViewModel from eight c_2 fields, one per constructor argument. Every get()
 * calls get() on all eight and returns a new view model.
 */
public final class TestBankIdViewModel_Factory implements c_2 {
  private final c_2 savedStateHandleProvider;

  private final c_2 observeSessionStateProvider;

  private final c_2 autoStartSignBankIdProvider;

  private final c_2 collectBankIdProvider;

  private final c_2 getDeepLinkSessionIdProvider;

  private final c_2 getPendingSessionIdProvider;

  private final c_2 clearBankIdSessionProvider;

  private final c_2 createBankIdReturnUrlProvider;

  /**
   * Private, so instances come only from create(). All eight parameters share the type c_2, so a
   * swapped order still compiles and fails only later, as a ClassCastException in get().
   */
  private TestBankIdViewModel_Factory(c_2 savedStateHandleProvider,
      c_2 observeSessionStateProvider,
      c_2 autoStartSignBankIdProvider,
      c_2 collectBankIdProvider,
      c_2 getDeepLinkSessionIdProvider,
      c_2 getPendingSessionIdProvider,
      c_2 clearBankIdSessionProvider,
      c_2 createBankIdReturnUrlProvider) {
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
    // Each get() result is cast to its parameter's type. A c_2 that yields the wrong type throws
    // here, on first use, not when create() runs.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (ObserveSessionStateUseCase) observeSessionStateProvider.get(), (AutoStartSignBankIdUseCase) autoStartSignBankIdProvider.get(), (CollectBankIdUseCase) collectBankIdProvider.get(), (GetDeepLinkSessionIdUseCase) getDeepLinkSessionIdProvider.get(), (GetPendingSessionIdUseCase) getPendingSessionIdProvider.get(), (ClearBankIdSessionUseCase) clearBankIdSessionProvider.get(), (CreateBankIdReturnUrlUseCase) createBankIdReturnUrlProvider.get());
  }

  /**
   * The argument order must match the constructor and newInstance, because nothing checks it at
   * compile time.
   */
  public static TestBankIdViewModel_Factory create(
      c_2 savedStateHandleProvider,
      c_2 observeSessionStateProvider,
      c_2 autoStartSignBankIdProvider,
      c_2 collectBankIdProvider,
      c_2 getDeepLinkSessionIdProvider,
      c_2 getPendingSessionIdProvider,
      c_2 clearBankIdSessionProvider,
      c_2 createBankIdReturnUrlProvider) {
    return new TestBankIdViewModel_Factory(savedStateHandleProvider, observeSessionStateProvider, autoStartSignBankIdProvider, collectBankIdProvider, getDeepLinkSessionIdProvider, getPendingSessionIdProvider, clearBankIdSessionProvider, createBankIdReturnUrlProvider);
  }

  /**
   * Calls the constructor directly without any c_2 lookups, for callers that already hold every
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
