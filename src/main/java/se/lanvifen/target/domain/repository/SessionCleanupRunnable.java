/*
 * On run, calls SessionRepositoryImpl.onLoggedInNotified for id 0 or
 * SimCardRepositoryMocked.publishSimCards for any other id, casting the stored target to that
 * class.
 */
package se.lanvifen.target.domain.repository;

import functional.a_2;

public final class SessionCleanupRunnable implements a_2 {
    public final int classId;
    /**
     * Must be a SessionRepositoryImpl for id 0 and a SimCardRepositoryMocked otherwise, or run
     * throws ClassCastException.
     */
    public final Object target;

    public SessionCleanupRunnable(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override // vi.a_2
    public final void run() {
        switch (this.classId) {
            case 0:
                SessionRepositoryImpl.onLoggedInNotified((SessionRepositoryImpl) this.target);
                return;
            default:
                SimCardRepositoryMocked.publishSimCards((SimCardRepositoryMocked) this.target);
                return;
        }
    }
}
