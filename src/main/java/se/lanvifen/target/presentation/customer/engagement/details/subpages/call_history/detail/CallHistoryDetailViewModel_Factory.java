/*
 * Builds CallHistoryDetailViewModel objects from two providers, one for a SavedStateHandle and one
 * for a CallHistoryDetailMapper. create stores the providers, and get resolves both on every call
 * and passes them to newInstance, so each get yields a new view model.
 */
package se.lanvifen.target.presentation.customer.engagement.details.subpages.call_history.detail;

import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

public final class CallHistoryDetailViewModel_Factory implements Provider {
  private final Provider savedStateHandleProvider;

  private final Provider callHistoryDetailMapperProvider;

  private CallHistoryDetailViewModel_Factory(Provider savedStateHandleProvider,
      Provider callHistoryDetailMapperProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.callHistoryDetailMapperProvider = callHistoryDetailMapperProvider;
  }

  @Override
  public CallHistoryDetailViewModel get() {
    // Arguments are resolved left to right, handle first and then mapper. Each raw Provider result
    // is cast here, so a wrongly bound type fails at this point with ClassCastException.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (CallHistoryDetailMapper) callHistoryDetailMapperProvider.get());
  }

  public static CallHistoryDetailViewModel_Factory create(
      Provider savedStateHandleProvider,
      Provider callHistoryDetailMapperProvider) {
    return new CallHistoryDetailViewModel_Factory(savedStateHandleProvider, callHistoryDetailMapperProvider);
  }

  public static CallHistoryDetailViewModel newInstance(SavedStateHandle savedStateHandle,
      CallHistoryDetailMapper callHistoryDetailMapper) {
    return new CallHistoryDetailViewModel(savedStateHandle, callHistoryDetailMapper);
  }
}
