/*
 * Reacts to Boolean values for a NetworkMonitor. Kind 0 refreshes the state, and other kinds start
 * or stop the network listener. apply yields true only when a SIM operator is known.
 */
package app.network;

import functional.ObjectConsumer;
import functional.ObjectFunction;

public final class ToggleHandler implements ObjectConsumer, ObjectFunction {
    public final int kind;
    public final NetworkMonitor owner;

    public ToggleHandler(NetworkMonitor owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void accept(Object value) {
        // A null value fails on unboxing in the default branch and in apply.
        Boolean enabled = (Boolean) value;
        switch (kind) {
            case 0:
                owner.refreshNetworkState();
                return;
            default:
                NetworkMonitorBase networkListener = owner.getNetworkListener();
                if (enabled.booleanValue()) {
                    networkListener.start();
                } else {
                    networkListener.stop();
                }
                return;
        }
    }

    @Override
    public Object apply(Object value) {
        Boolean input = (Boolean) value;
        // Example: true with no known SIM operator gives false, and false gives false without
        // asking the owner.
        return Boolean.valueOf(input.booleanValue() && owner.hasKnownSimOperator());
    }
}
