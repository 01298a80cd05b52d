/*
 * Supplies ObserveBankIdAutostartTokenUseCase objects built on a single polling-step dependency.
 * create() wraps the provider. get() resolves it on every call and passes it through newInstance()
 * to the constructor.
 */
package se.lanvifen.target.domain.use_case.haapi.authenticator.bankid;

import javax.inject.Provider;
import se.lanvifen.target.domain.use_case.haapi.steps.ObservePollingStepUseCase;

public final class ObserveBankIdAutostartTokenUseCase_Factory implements Provider {
  private final Provider pollingStepProvider;

  private ObserveBankIdAutostartTokenUseCase_Factory(
      Provider pollingStepProvider) {
    this.pollingStepProvider = pollingStepProvider;
  }

  /**
   * A new use case is built per call. The cast throws if the provider returns anything other than
   * an ObservePollingStepUseCase.
   */
  @Override
  public ObserveBankIdAutostartTokenUseCase get() {
    return newInstance((ObservePollingStepUseCase) pollingStepProvider.get());
  }

  public static ObserveBankIdAutostartTokenUseCase_Factory create(
      Provider pollingStepProvider) {
    return new ObserveBankIdAutostartTokenUseCase_Factory(pollingStepProvider);
  }

  public static ObserveBankIdAutostartTokenUseCase newInstance(
      ObservePollingStepUseCase pollingStep) {
    return new ObserveBankIdAutostartTokenUseCase(pollingStep);
  }
}
