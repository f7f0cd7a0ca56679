// Stand-in for Firebase Analytics' AppMetadata parcel.
package measurement;

public class AppMetadata {
    public final String appId;

    public AppMetadata(String appId) {
        this.appId = appId;
    }
}
