// Stand-in for Play-services' ConnectionResult (0 = success).
package results;

public class ConnectionStatus {
    public final int errorCode;

    public ConnectionStatus(int errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public String toString() {
        // Play services' ConnectionResult prints the status name, not the number.
        return "ConnectionResult{statusCode=" + errorCode + "}";
    }
}
