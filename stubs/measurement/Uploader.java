// Stand-in for Firebase Analytics' upload controller: app metadata and conditional user properties by app.
package measurement;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import threads.ThreadChecks;

public class Uploader {
    public final Map<String, AppMetadata> apps = new ConcurrentHashMap<>();
    public final Map<String, Object> conditionals = new ConcurrentHashMap<>();

    public void checkReady() {
        if (ThreadChecks.isMainThread()) {
            throw new IllegalStateException("Upload work on the main thread");
        }
    }

    public AppMetadata findAppMetadata(String appId) {
        return apps.get(appId);
    }

    public void setConditional(ConditionalUserProperty property, AppMetadata metadata) {
        conditionals.put(metadata.appId + "/" + property.name, property.valueHolder.get());
    }

    public void clearConditional(ConditionalUserProperty property, AppMetadata metadata) {
        conditionals.remove(metadata.appId + "/" + property.name);
    }
}
