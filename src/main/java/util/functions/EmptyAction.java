package util.functions;

import functional.Action2;

/**
 * Action that does nothing; toString names it in debug output.
 */
public final class EmptyAction implements Action2 {
    @Override
    public final void run() {
    }

    @Override
    public final String toString() {
        return "EmptyAction";
    }
}
