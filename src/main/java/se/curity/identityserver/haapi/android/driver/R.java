package se.curity.identityserver.haapi.android.driver;

public final class R {
    private R() { }
}
