package se.lanvifen.target.presentation.feedback;

import javax.inject.Provider;
import t2.K_2;

public final class FeedbackViewModel_Factory implements Provider {
  private final Provider savedStateHandleProvider;

  public FeedbackViewModel_Factory(Provider savedStateHandleProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public FeedbackViewModel get() {
    // The provider is read on every call, so each get() builds a new view model; a value that is
    // not a K_2 fails the cast.
    return newInstance((K_2) savedStateHandleProvider.get());
  }

  public static FeedbackViewModel_Factory create(Provider savedStateHandleProvider) {
    return new FeedbackViewModel_Factory(savedStateHandleProvider);
  }

  public static FeedbackViewModel newInstance(K_2 savedStateHandle) {
    return new FeedbackViewModel(savedStateHandle);
  }
}
