// Stand-in for kotlinx.coroutines' scheduler worker.
package e5;

public class a_2 {
}
