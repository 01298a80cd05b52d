/*
 * Calls a stored target with a stored long, the kind choosing how. The long is boxed and passed to
 * a function, used as the point to read a value at, or handed to one of two network-library static
 * methods. Kinds other than 0 to 2 take the last branch.
 */
package app.compose.bridge;

import core.Unit;
import functions.ActionCallback;
import functions.Function1;
import graphics.ValueReader;
import graphics.ValueSource;
import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.ws.RealWebSocket;

public final class DeferredCall implements ActionCallback {
    public final int kind;
    public final Object target;
    public final long arg;

    public DeferredCall(int kind, long arg, Object target) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Only this case discards the target's result and returns Unit.
            case 0:
                ((Function1) this.target).invoke(Long.valueOf(this.arg));
                return Unit.INSTANCE;
            case 1:
                ValueSource vs = (ValueSource) this.target;
                return ((ValueReader) vs).valueAt(this.arg);
            case 2:
                return Http2Connection.B((Http2Connection) this.target, this.arg);
            default:
                return RealWebSocket.d((RealWebSocket) this.target, this.arg);
        }
    }
}
