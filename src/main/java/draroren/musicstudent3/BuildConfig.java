package draroren.musicstudent3;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
