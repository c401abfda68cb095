// Stand-in for the transport's event store acting as synchronization guard (k3.m_2): runs the
// given work under its lock.
package k3;

public class m_2 {
    public synchronized void T(Runnable work) {
        work.run();
    }
}
