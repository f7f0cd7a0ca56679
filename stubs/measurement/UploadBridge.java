// Stand-in for Firebase Analytics' service-side bridge to the upload controller.
package measurement;

public class UploadBridge {
    public Uploader uploader;
}
