/*
 * Holds a repository, an id and a prior result. When a is called with an emitter, it passes all
 * four to one of three static DuoRepositoryImpl helpers: cancel a duo for id 0, cancel a duo
 * invitation for id 1, and send an invite for any other id.
 */
package se.lanvifen.target.domain.repository;

import gj.a_2;

import se.lanvifen.target.data.remote.models.loyalty.duo.DuoInvitationResponse;

import si.g0_2;

import yj.z_2;

public final class DuoActionRunner implements g0_2 {
    public final int classId;
    public final DuoRepositoryImpl repository;
    public final String id;
    /**
     * Cast to z_2 for ids 0 and 1 and to DuoInvitationResponse for any other id, so it must be
     * built to match classId.
     */
    public final Object result;

    public DuoActionRunner(DuoRepositoryImpl duoRepositoryImpl, String str, Object obj, int i) {
        this.classId = i;
        this.repository = duoRepositoryImpl;
        this.id = str;
        this.result = obj;
    }

    @Override
    public final void a(a_2 emitter) {
        switch (this.classId) {
            case 0:
                DuoRepositoryImpl$cancelDuo$3.emitCancelDuoResult(this.repository, this.id, (z_2) this.result, emitter);
                return;
            case 1:
                DuoRepositoryImpl$cancelDuoInvitation$3.emitCancelDuoInvitationResult(this.repository, this.id, (z_2) this.result, emitter);
                return;
            default:
                DuoRepositoryImpl$sendInvite$3.emitSendInviteResult(this.repository, this.id, (DuoInvitationResponse) this.result, emitter);
                return;
        }
    }
}
