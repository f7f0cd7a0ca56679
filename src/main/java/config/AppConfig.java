package config;

/**
 * Holds the channel JSON of the last completed load; null until a load succeeds. The category
 * fragments read it when they build their grids.
 */
public final class AppConfig {
    /**
     * Static, so it is shared by all screens and lost when the process ends.
     */
    public static String channelJson;
}
