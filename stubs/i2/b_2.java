// Stand-in for Play services' SuccessContinuation (obfuscated name): a maps a result to a task.
package i2;

public interface b_2 {
    o_2 a(Object result) throws Exception;
}
