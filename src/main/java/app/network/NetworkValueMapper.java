package app.network;

import java.net.NetworkInterface;
import java.util.function.Function;

import io.reactivex.rxjava3.core.Observable;

/**
 * Function whose result depends on kind.
 */
public final class NetworkValueMapper implements Function {
    public final int kind;

    public NetworkValueMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (this.kind) {
            // Kind 0 expects a NetworkInterface and returns its name. Other kinds wrap the input
            // in a one-item Observable.
            case 0:
                return ((NetworkInterface) value).getName();
            default:
                return Observable.just(value);
        }
    }
}
