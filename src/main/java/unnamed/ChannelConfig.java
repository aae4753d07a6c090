package unnamed;

/**
 * The distribution channel the installed package was built for.
 */
public class ChannelConfig {

    private final String channel;

    public ChannelConfig(String channel) {
        this.channel = channel;
    }

    public String getChannel() {
        return channel;
    }
}
