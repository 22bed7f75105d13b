package yo.nunca;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
