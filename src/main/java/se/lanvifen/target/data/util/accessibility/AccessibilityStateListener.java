/*
 * Relays accessibility on/off changes from an AccessibilityManager to
 * AccessibilityKt.updateAccessibilityState. It passes along the context, scope and stateHolder
 * captured at construction, together with the new enabled flag.
 */
package se.lanvifen.target.data.util.accessibility;

import android.content.Context;
import android.view.accessibility.AccessibilityManager;

import g1.z0_2;

import nk.k;

public final class AccessibilityStateListener implements AccessibilityManager.AccessibilityStateChangeListener {

    public final Context context;
    public final k scope;
    public final z0_2 stateHolder;

    public AccessibilityStateListener(final Context context, final k scope, final z0_2 stateHolder) {
        this.context = context;
        this.scope = scope;
        this.stateHolder = stateHolder;
    }

    @Override
    public final void onAccessibilityStateChanged(boolean enabled) {
        // No state is kept here; each callback is forwarded unchanged.
        AccessibilityKt.updateAccessibilityState(this.context, this.scope, this.stateHolder, enabled);
    }
}
