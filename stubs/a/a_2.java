// Stand-in for kotlinx.coroutines' artificial stack frame marker (only its class name is read).
package a;

public class a_2 {
}
