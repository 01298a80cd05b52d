package se.lanvifen.target.domain.service;

import workerfactory.AssistedWorkerFactory;

/**
 * Binding lets this worker's factory be used wherever an AssistedWorkerFactory is expected.
 */
public interface RefreshTokenWorker_HiltModule {
  AssistedWorkerFactory bind(
      RefreshTokenWorker_AssistedFactory factory);
}
