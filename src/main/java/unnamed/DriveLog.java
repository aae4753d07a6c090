/*
 * Single logging helper; for tag "net" and message "up", log builds the text "[net] up".
 */
package unnamed;

/**
 * 日志只拼接内容, 不输出
 *
 */
public final class DriveLog {
    public static void log(String tag, String message) {
        new StringBuilder("[").append(tag).append("] ").append(message);
    }
}
