/*
 * Narrows WorkerAssistedFactory to a contract that builds a ListenableWorker from a Context and
 * WorkerParameters supplied at creation time, rather than from injected values.
 */
package se.lanvifen.target.widget.engagement.domain.service;

import android.content.Context;

import androidx.work.WorkerParameters;

import androidx.hilt.work.WorkerAssistedFactory;

import androidx.work.ListenableWorker;

public interface EngagementWidgetSyncWorker_AssistedFactory extends WorkerAssistedFactory<ListenableWorker> {
  @Override
  ListenableWorker create(Context appContext, WorkerParameters params);
}
