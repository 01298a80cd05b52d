package se.braveto.identityserver.haapi.android.sdk;

import java.net.URL;
import java.util.function.Function;

// Forwards a URL to the owner's handler; the owner's type is selected by the kind.
public final class a_2 implements Function {
    /**
     * Selects which owner type b is cast to and which handler receives the URL.
     */
    public final int a;

    public final Object b;

    public a_2(Object receiver, int kind) {
        this.a = kind;
        this.b = receiver;
    }

    @Override
    public final Object apply(Object url) {
        // Any kind other than 0 takes the HaapiManager branch, so b must be a HaapiManager there
        // or the cast throws.
        switch (a) {
            case 0:
                return HaapiAccessorFactory.b((HaapiAccessorFactory) b, (URL) url);
            default:
                return HaapiManager.h((HaapiManager) b, (URL) url);
        }
    }
}
