/*
 * Caches the available processor count once, when the class loads.
 */
package app.coroutines;

public abstract class Parallelism {
    public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
}
