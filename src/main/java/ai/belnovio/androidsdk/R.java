package ai.belnovio.androidsdk;

public final class R {
    private R() {}

}
