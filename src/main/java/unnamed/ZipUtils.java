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

public class ZipUtils {

    public static void zip(Collection<File> files, File output) throws IOException {

        FileOutputStream out = new FileOutputStream(output);
        // 1 MB write buffer, matching the read buffer below.
        ZipOutputStream zos = new ZipOutputStream(new BufferedOutputStream(out, 1024 * 1024));

        for (File file : files) {
            zipEntry(file, zos, "");
        }

        // Closing zos writes the archive directory and closes out too. closeQuietly hides any
        // failure there from the caller.
        IoUtils.closeQuietly(zos);
        IoUtils.closeQuietly(out);

    }


    private static void zipEntry(File f, ZipOutputStream zos, String dir) {

        // Top-level files get bare names. Nested ones are joined with File.separator, e.g.
        // "logs/a.txt".
        String entryName = dir + (dir.trim().length() == 0 ? "" : File.separator) + f.getName();

        FileInputStream in = null;
        BufferedInputStream bis = null;
        try {

            // 兼容中文字符
            entryName = new String(entryName.getBytes("8859_1"), "GB2312");

            // Directories add no entry of their own, so an empty directory leaves nothing in the
            // archive.
            if (f.isDirectory()) {

                // 递归归档子目录
                for (File child : f.listFiles())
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
            // The failing file is logged and skipped. The loop in zip goes on, and the caller sees
            // no exception.
            Logger2.withTag("ZipUtils").logThrowable(e);
        } finally {
            IoUtils.closeQuietly(in);
            IoUtils.closeQuietly(bis);
        }
    }

}
