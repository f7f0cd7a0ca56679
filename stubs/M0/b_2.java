// Stand-in for the data transport SynchronizationGuard.CriticalSection (obfuscated name).
package M0;

public interface b_2 {
    Object c();
}
