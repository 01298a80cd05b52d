/*
 * Declares the assisted factory that turns a Context and WorkerParameters into a ListenableWorker,
 * as a WorkerAssistedFactory.
 */
package se.lanvifen.target.domain.service;

import android.content.Context;

import androidx.work.WorkerParameters;

import androidx.work.ListenableWorker;

import androidx.hilt.work.WorkerAssistedFactory;

public interface RefreshTokenWorker_AssistedFactory extends WorkerAssistedFactory {
  @Override
  ListenableWorker create(Context context, WorkerParameters workerParams);
}
