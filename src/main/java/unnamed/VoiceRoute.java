package unnamed;

/**
 * A route offered by voice navigation.
 */
public class VoiceRoute {
}
