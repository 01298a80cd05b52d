/*
 * A suspension frame for OverscrollConnection.consume. On resume it stores the incoming result,
 * sets its resumed marker and calls consume again with two zero offsets and itself as the
 * continuation.
 */
package app.compose.bridge;

import app.continuation.ContinuationBase;

public final class UpdateContinuation extends ContinuationBase {
    public long savedLong;
    public Object result;
    public int state;
    public final OverscrollConnection host;

    public UpdateContinuation(OverscrollConnection connection, ContinuationBase completion) {
        super(completion);
        this.host = connection;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        result = p1;
        // sign bit marks this continuation as resumed
        state |= 0x80000000;
        return host.consume(0L, 0L, this);
    }
}
