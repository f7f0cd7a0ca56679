// Stand-in for Google Play services' ConnectionResult (0 means success).
package status;

public class ConnectionStatus {
    public int statusCode;
}
