// Stand-in for Google Data Transport's event priority.
package events;

public enum Priority {
    DEFAULT
}
