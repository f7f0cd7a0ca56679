// Stand-in for a value a suspended coroutine is resumed with.
package signals;

public final class Signal {
}
