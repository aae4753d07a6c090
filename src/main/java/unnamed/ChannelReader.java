package unnamed;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import timber.log.Timber;

/**
 * Reads the channel that packaging wrote into the installed package, as the entry
 * META-INF/channel holding the channel's name.
 */
public final class ChannelReader {

    private static final String CHANNEL_ENTRY = "META-INF/channel";

    private ChannelReader() {
    }

    /** The package's channel, or null when the package carries none. */
    public static ChannelConfig readChannel(Context context) {
        String apk = context.getApplicationInfo().sourceDir;
        if (apk == null) {
            return null;
        }
        try (ZipFile zip = new ZipFile(apk)) {
            ZipEntry entry = zip.getEntry(CHANNEL_ENTRY);
            if (entry == null) {
                return null;
            }
            try (BufferedReader reader = new BufferedReader(
                    new InputStreamReader(zip.getInputStream(entry), StandardCharsets.UTF_8))) {
                String line = reader.readLine();
                return line == null || line.trim().isEmpty() ? null : new ChannelConfig(line.trim());
            }
        } catch (IOException e) {
            Timber.tag("ChannelReader").w(e);
            return null;
        }
    }
}
