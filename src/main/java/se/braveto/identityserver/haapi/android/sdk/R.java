package se.braveto.identityserver.haapi.android.sdk;

public final class R {
    private R() { }
}
