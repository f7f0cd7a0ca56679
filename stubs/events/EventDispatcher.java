// Stand-in for an event sink that receives dispatched events.
package events;

public interface EventDispatcher {
    void dispatch(Event event);
}
