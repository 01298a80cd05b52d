package se.lanvifen.target.domain.use_case.haapi.authenticator.bankid;

import hh.c_2;
import se.lanvifen.target.domain.use_case.haapi.steps.ObservePollingStepUseCase;

public final class ObserveBankIdAutostartTokenUseCase_Factory implements c_2 {
  private final c_2 pollingStepProvider;

  private ObserveBankIdAutostartTokenUseCase_Factory(
      c_2 pollingStepProvider) {
    this.pollingStepProvider = pollingStepProvider;
  }

  /**
   * Each call queries the polling-step provider once and wraps the result in a new use case. A
   * wrong type throws ClassCastException.
   */
  @Override
  public ObserveBankIdAutostartTokenUseCase get() {
    return newInstance((ObservePollingStepUseCase) pollingStepProvider.get());
  }

  public static ObserveBankIdAutostartTokenUseCase_Factory create(
      c_2 pollingStepProvider) {
    return new ObserveBankIdAutostartTokenUseCase_Factory(pollingStepProvider);
  }

  public static ObserveBankIdAutostartTokenUseCase newInstance(
      ObservePollingStepUseCase pollingStep) {
    return new ObserveBankIdAutostartTokenUseCase(pollingStep);
  }
}
