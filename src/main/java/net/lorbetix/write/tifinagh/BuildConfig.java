package net.lorbetix.write.tifinagh;

/** What Gradle would generate for this build: the product flavor the code tests. */
public final class BuildConfig {
    public static final String FLAVOR = "tifinagh";
}
