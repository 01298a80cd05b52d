/*
 * When run, resets state on a stored RefillRepositoryImpl: id 0 calls resetRefillOrder and any
 * other id calls resetRefillOptions.
 */
package se.lanvifen.target.domain.repository;

import functional.a_2;

public final class RefillRunnable implements a_2 {
    public final int classId;
    /**
     * The only target of both resets; nothing else is stored, so each run call repeats the same
     * reset.
     */
    public final RefillRepositoryImpl repository;

    public RefillRunnable(RefillRepositoryImpl refillRepositoryImpl, int i) {
        this.classId = i;
        this.repository = refillRepositoryImpl;
    }

    @Override // vi.a_2
    public final void run() {
        switch (this.classId) {
            case 0:
                RefillRepositoryImpl.resetRefillOrder(this.repository);
                return;
            default:
                RefillRepositoryImpl.resetRefillOptions(this.repository);
                return;
        }
    }
}
