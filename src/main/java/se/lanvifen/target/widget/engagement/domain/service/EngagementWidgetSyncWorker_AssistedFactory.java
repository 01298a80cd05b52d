package se.lanvifen.target.widget.engagement.domain.service;

import android.content.Context;

import androidx.work.WorkerParameters;

import g6.WorkerAssistedFactory;

import u7.ListenableWorker;

/**
 * Worker factory whose create() receives the context and WorkerParameters when the work runs.
 * Everything else comes from the implementation.
 */
public interface EngagementWidgetSyncWorker_AssistedFactory extends WorkerAssistedFactory {
  @Override
  ListenableWorker create(Context appContext, WorkerParameters params);
}
