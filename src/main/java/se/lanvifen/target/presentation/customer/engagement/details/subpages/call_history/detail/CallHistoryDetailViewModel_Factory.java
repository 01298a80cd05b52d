package se.lanvifen.target.presentation.customer.engagement.details.subpages.call_history.detail;

import hh.c_2;

import j6.n0_2;

/**
 * Creates a new CallHistoryDetailViewModel on every get(), querying both providers each time in
 * argument order.
 */
public final class CallHistoryDetailViewModel_Factory implements c_2 {
  private final c_2 savedStateHandleProvider;

  private final c_2 callHistoryDetailMapperProvider;

  private CallHistoryDetailViewModel_Factory(c_2 savedStateHandleProvider,
      c_2 callHistoryDetailMapperProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.callHistoryDetailMapperProvider = callHistoryDetailMapperProvider;
  }

  @Override
  public CallHistoryDetailViewModel get() {
    return newInstance((n0_2) savedStateHandleProvider.get(), (CallHistoryDetailMapper) callHistoryDetailMapperProvider.get());
  }

  /**
   * The constructor is private, so create() is the only way to obtain a factory.
   */
  public static CallHistoryDetailViewModel_Factory create(
      c_2 savedStateHandleProvider,
      c_2 callHistoryDetailMapperProvider) {
    return new CallHistoryDetailViewModel_Factory(savedStateHandleProvider, callHistoryDetailMapperProvider);
  }

  public static CallHistoryDetailViewModel newInstance(n0_2 savedStateHandle,
      CallHistoryDetailMapper callHistoryDetailMapper) {
    return new CallHistoryDetailViewModel(savedStateHandle, callHistoryDetailMapper);
  }
}
