package se.lanvifen.target.domain.service;

import android.content.Context;

import androidx.work.WorkerParameters;

import worker.BaseWorker;

import workerfactory.AssistedWorkerFactory;

/**
 * Builds a worker from the Context and WorkerParameters supplied when the worker is created.
 */
public interface RefreshTokenWorker_AssistedFactory extends AssistedWorkerFactory {
  @Override
  BaseWorker create(Context context, WorkerParameters workerParams);
}
