// Stand-in for Firebase Sessions' session event (no members used).
package sessions;

public class SessionEvent {
}
