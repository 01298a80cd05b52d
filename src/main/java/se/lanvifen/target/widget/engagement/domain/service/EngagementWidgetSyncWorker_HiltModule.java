/*
 * Exposes the worker's assisted factory under the general WorkerAssistedFactory type.
 */
package se.lanvifen.target.widget.engagement.domain.service;

import androidx.hilt.work.WorkerAssistedFactory;

public interface EngagementWidgetSyncWorker_HiltModule {
  WorkerAssistedFactory bind(EngagementWidgetSyncWorker_AssistedFactory factory);
}
