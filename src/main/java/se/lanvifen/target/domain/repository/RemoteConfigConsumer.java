/*
 * Starts a remote-config step for a subscriber: f passes the stored repository and the given
 * subscriber to fetchConfig when classId is 0 and to activateConfig for any other id.
 */
package se.lanvifen.target.domain.repository;

import rx.operators.d_2;

import si.e_2;

public final class RemoteConfigConsumer implements e_2 {
    public final int classId;
    public final RemoteConfigRepositoryImpl repository;

    public RemoteConfigConsumer(RemoteConfigRepositoryImpl remoteConfigRepositoryImpl, int i) {
        this.classId = i;
        this.repository = remoteConfigRepositoryImpl;
    }

    @Override
    public final void f(d_2 subscriber) {
        // classId is final, so one instance always runs the same step.
        switch (this.classId) {
            case 0:
                RemoteConfigRepositoryImpl.fetchConfig(this.repository, subscriber);
                return;
            default:
                RemoteConfigRepositoryImpl.activateConfig(this.repository, subscriber);
                return;
        }
    }
}
