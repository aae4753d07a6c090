package unnamed;

/**
 * A request that sends a body.
 */
public class PayloadRequest extends RequestTask {
    byte[] body;

    public void setBody(byte[] body) {
        this.body = body;
    }
}
