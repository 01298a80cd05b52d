package se.lanvifen.target.presentation.feedback;

import javax.inject.Provider;
import androidx.lifecycle.SavedStateHandle;

public final class FeedbackViewModel_Factory implements Provider {
  private final Provider savedStateHandleProvider;

  public FeedbackViewModel_Factory(Provider savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public FeedbackViewModel get() {
    // The provider is read on every call, so each get() builds a new view model; a value that is
    // not a SavedStateHandle fails the cast.
    return newInstance((SavedStateHandle) savedStateHandleProvider.get());
  }

  public static FeedbackViewModel_Factory create(Provider savedStateHandleProvider) {
    return new FeedbackViewModel_Factory(savedStateHandleProvider);
  }

  public static FeedbackViewModel newInstance(SavedStateHandle savedStateHandle) {
    return new FeedbackViewModel(savedStateHandle);
  }
}
