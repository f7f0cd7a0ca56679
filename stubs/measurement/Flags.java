// Stand-in for Firebase Analytics' feature flags (on unless the manifest sets measurement.<name> false).
package measurement;

public enum Flags {
    REGISTER_TRIGGER, TRIGGER_RECEIVER
}
