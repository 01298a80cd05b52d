/*
 * Launcher that forwards each launch request to the RegisteredLauncher held in a LauncherRef. It
 * reads the reference at each call, so the launcher can be set after this holder exists.
 */
package compose;

import base.Unit;

import activityresult.ResultLauncher;

import activityresult.RegisteredLauncher;

public final class LauncherHolder extends ResultLauncher {
    public final LauncherRef launcher;

    public LauncherHolder(LauncherRef launcherRef) {
        this.launcher = launcherRef;
    }

    @Override // activityresult.ResultLauncher
    public final void launch(Object obj) {
        Unit unit;
        RegisteredLauncher registeredLauncher = this.launcher.value;
        if (registeredLauncher != null) {
            registeredLauncher.launch(obj);
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        // When the reference is still null, the request is not kept; an IllegalStateException is
        // thrown instead.
        if (unit == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
    }
}
