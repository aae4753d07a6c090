package unnamed;

/**
 * A cached ad file: its id (the file's MD5) and its local path.
 */
public final class FileCacheEntry {
    public String id;
    public String path;
}
