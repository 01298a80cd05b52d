/*
 * Holds a current value, an entry list and an update scope, all mutable and unset initially.
 */
package app.compose.bridge;

import androidx.compose.runtime.ScopeUpdateScope;

import java.util.ArrayList;

public final class StateHolder {
    public Object current;
    public ArrayList entries;
    public ScopeUpdateScope updateScope;

    public StateHolder() {}
}
