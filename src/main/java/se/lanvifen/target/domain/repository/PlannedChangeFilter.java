/*
 * Compares a stored PlannedChange with the one passed to invoke, using
 * EngagementRepositoryImpl$addPlannedChange$1.matches for id 0 and the Mocked counterpart for any
 * other id.
 */
package se.lanvifen.target.domain.repository;

import nk.k;

import se.lanvifen.target.data.remote.models.customer.engagements.extra.PlannedChange;

public final class PlannedChangeFilter implements k {
    public final int classId;
    public final PlannedChange plannedChange;

    public PlannedChangeFilter(PlannedChange plannedChange, int i) {
        this.classId = i;
        this.plannedChange = plannedChange;
    }

    @Override // nk.k
    public final Object invoke(Object it) {
        // The boolean from matches is autoboxed on return, so invoke hands back a Boolean object;
        // a non-PlannedChange argument throws ClassCastException first.
        boolean isSameChange;
        switch (this.classId) {
            case 0:
                isSameChange = EngagementRepositoryImpl$addPlannedChange$1.matches(this.plannedChange, (PlannedChange) it);
                return isSameChange;
            default:
                isSameChange = EngagementRepositoryMocked$addPlannedChange$1.matches(this.plannedChange, (PlannedChange) it);
                return isSameChange;
        }
    }
}
