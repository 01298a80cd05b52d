/*
 * Creates a state object for a stored SimCardRepositoryImpl on demand: invoke returns
 * createSimCardsState for id 0 and createReplacedSimCardState for any other id, running the
 * factory again on every call.
 */
package se.lanvifen.target.domain.repository;

import nk.a_2;

public final class SimCardSupplier implements a_2 {
    public final int classId;
    public final SimCardRepositoryImpl repository;

    public SimCardSupplier(SimCardRepositoryImpl simCardRepositoryImpl, int i) {
        this.classId = i;
        this.repository = simCardRepositoryImpl;
    }

    @Override // nk.a_2
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return SimCardRepositoryImpl.createSimCardsState(this.repository);
            default:
                return SimCardRepositoryImpl.createReplacedSimCardState(this.repository);
        }
    }
}
