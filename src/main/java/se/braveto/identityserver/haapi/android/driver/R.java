package se.braveto.identityserver.haapi.android.driver;

public final class R {
    private R() { }
}
