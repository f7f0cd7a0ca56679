// Stand-in for Play-services' ApiKey: identity key of an API client in the manager.
package api;

public final class ApiKey {
}
