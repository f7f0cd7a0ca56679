// Stand-in for Firebase Analytics' component host interface as seen by delayed tasks.
package measurement;

public interface TaskHost {
    void verifyThread();

    WorkerScheduler scheduler();
}
