/*
 * A continuation that, when resumed, saves the result, sets label's sign bit, and calls owner.a
 * with a null first argument and itself. state and lock are not set in this class.
 */
package app.compose.bridge;

public final class SuspendContinuation extends ek.c_2 {
    public z8_2 state;
    public nl.a_2 lock;
    public Object result;
    public int label;
    public final b9_2 owner;

    public SuspendContinuation(b9_2 owner, ek.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.a(null, this);
    }
}
