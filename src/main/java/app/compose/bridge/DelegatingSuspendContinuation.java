/*
 * A continuation that, when resumed, records the result and re-enters owner.b with itself.
 */
package app.compose.bridge;

public final class DelegatingSuspendContinuation extends ek.c_2 {
    public Object result;
    public int label;
    public final b4_2 owner;

    public DelegatingSuspendContinuation(b4_2 owner, ek.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit and keeps the other bits, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.owner.b(this);
    }
}
