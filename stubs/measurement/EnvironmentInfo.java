// Stand-in for Firebase Analytics' environment-info component.
package measurement;

import compat.ScopedComponent;

public class EnvironmentInfo extends ScopedComponent {
    public EnvironmentInfo(MeasurementHost host) {
        super(host);
    }
}
