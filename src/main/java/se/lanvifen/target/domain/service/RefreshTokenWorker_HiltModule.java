package se.lanvifen.target.domain.service;

import androidx.hilt.work.WorkerAssistedFactory;

/**
 * Maps RefreshTokenWorker_AssistedFactory onto WorkerAssistedFactory through one abstract bind
 * method.
 */
public interface RefreshTokenWorker_HiltModule {
  WorkerAssistedFactory bind(
      RefreshTokenWorker_AssistedFactory factory);
}
