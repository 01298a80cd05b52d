/*
 * Runs one of two RxHelper actions on the held callback, chosen by classId: 0 calls
 * stopLoadingOnError, and any other value calls stopLoading. run returns nothing in either case.
 */
package se.lanvifen.target.refactor;

import nk.k;

import functional.a_2;

public final class RxHelperRunnable implements a_2 {

    public final int classId;
    public final k callback;

    public RxHelperRunnable(k callback, int classId) {
        this.classId = classId;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.classId) {
            case 0:
                RxHelper.stopLoadingOnError(this.callback);
                return;
            default:
                RxHelper.stopLoading(this.callback);
                return;
        }
    }
}
