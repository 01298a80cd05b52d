package se.curity.identityserver.haapi.android.sdk;

public final class R {
    private R() { }
}
