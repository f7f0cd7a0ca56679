// Stand-in for Play services' Continuation (obfuscated name): j gets the finished task.
package i2;

public interface a_2 {
    Object j(o_2 task) throws Exception;
}
