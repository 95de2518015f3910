package unnamed;

/**
 * Receives each HTTP response head, redirects included, then the body of a 2xx response.
 */
public interface ResponseSink {
    void onResponse(HttpResponseHead head);

    void onData(byte[] buffer, int length);
}
