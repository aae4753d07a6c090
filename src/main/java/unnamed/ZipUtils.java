package unnamed;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collection;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import timber.log.Timber;

public class ZipUtils {

    public static void zip(Collection<File> files, File output) throws IOException {

        FileOutputStream out = new FileOutputStream(output);
        // 1 MB write buffer, matching the read buffer below.
        ZipOutputStream zos = new ZipOutputStream(new BufferedOutputStream(out, 1024 * 1024));

        try {
            for (File file : files) {
                zipEntry(file, zos, "");
            }

            // Closing zos writes the archive directory and closes out too. A failure there reaches
            // the caller, as one while adding a file does; the streams are closed either way.
            zos.close();
        } finally {
            IoUtils.closeQuietly(zos);
            IoUtils.closeQuietly(out);
        }

    }


    private static void zipEntry(File f, ZipOutputStream zos, String dir) throws IOException {

        // Top-level files get bare names. Nested ones are joined with File.separator, e.g.
        // "logs/a.txt".
        String entryName = dir + (dir.trim().length() == 0 ? "" : File.separator) + f.getName();

        FileInputStream in = null;
        BufferedInputStream bis = null;
        try {

            // 兼容中文字符: ZipOutputStream writes the names in UTF-8, so they are kept as they are.

            // Directories add no entry of their own, so an empty directory leaves nothing in the
            // archive.
            if (f.isDirectory()) {

                // 递归归档子目录
                File[] children = f.listFiles();
                if (children == null) {
                    throw new IOException("cannot list " + f);
                }
                for (File child : children)
                    zipEntry(child, zos, entryName);
                return;
            }

            byte[] buffer = new byte[1024 * 1024];

            in = new FileInputStream(f);
            bis = new BufferedInputStream(new FileInputStream(f), 1024 * 1024);
            zos.putNextEntry(new ZipEntry(entryName));
            int len;

            while ((len = bis.read(buffer)) != -1) {
                zos.write(buffer, 0, len);
            }

            zos.flush();
            zos.closeEntry();

        } catch (IOException e) {
            // The failing file is logged and the failure ends zip, so no archive lacking it is
            // taken for a whole one.
            Timber.tag("ZipUtils").e(e);
            throw e;
        } finally {
            IoUtils.closeQuietly(in);
            IoUtils.closeQuietly(bis);
        }
    }

}
