// Stand-in for Firebase Analytics' trigger URI parcel (source id, timestamp, URI).
package measurement;

public class TriggerUri {
    public String uri;
    public int source;
    public long timestamp;
}
