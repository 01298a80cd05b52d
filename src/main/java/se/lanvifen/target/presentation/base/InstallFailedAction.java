/*
 * Zero-argument callback that carries an AppUpdate.InstallFailed and a g1.z0_2 value. invoke
 * passes both to InAppUpdateKt: invokeDismissInstallFailed when classId is 0, and
 * invokeOpenPlayStoreAfterFailure for any other value.
 */
package se.lanvifen.target.presentation.base;

import se.lanvifen.target.presentation.updater.AppUpdate;

public final class InstallFailedAction implements nk.a_2 {
    public final int classId;
    public final AppUpdate.InstallFailed failure;
    public final g1.z0_2 state;

    @Override // nk.a_2
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return InAppUpdateKt.invokeDismissInstallFailed(this.failure, this.state);
            default:
                return InAppUpdateKt.invokeOpenPlayStoreAfterFailure(this.failure, this.state);
        }
    }

    public InstallFailedAction(AppUpdate.InstallFailed installFailed, g1.z0_2 updateState, int i) {
        this.classId = i;
        this.failure = installFailed;
        this.state = updateState;
    }
}
