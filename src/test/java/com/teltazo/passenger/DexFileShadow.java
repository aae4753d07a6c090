package com.teltazo.passenger;

import dalvik.system.DexFile;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Robolectric has no APK and no dex files: this shadow makes a DexFile opened on the app's
 * source dir list the classes of the app as built (the class folder that holds the app's R,
 * with the AARs' classes unpacked beside it), so ARouter finds the route tables
 * that arouter-compiler generated, by its own scan. Named in robolectric.properties.
 */
@Implements(DexFile.class)
public class DexFileShadow {

    @Implementation
    protected void __constructor__(String fileName) {
    }

    @Implementation
    protected static DexFile loadDex(String sourcePathName, String outputPathName, int flags) throws IOException {
        return new DexFile(sourcePathName);
    }

    @Implementation
    protected Enumeration<String> entries() throws IOException {
        String appClass = RuntimeEnvironment.getApplication().getPackageName().replace('.', '/') + "/R.class";
        URL url = DexFileShadow.class.getClassLoader().getResource(appClass);
        if (url == null || !"file".equals(url.getProtocol())) {
            return Collections.emptyEnumeration();
        }
        Path root;
        try {
            String path = new File(url.toURI()).getPath();
            root = Paths.get(path.substring(0, path.length() - appClass.length()));
        } catch (URISyntaxException e) {
            throw new IOException(e);
        }
        try (Stream<Path> files = Files.walk(root)) {
            List<String> names = files.map(p -> root.relativize(p).toString())
                    .filter(name -> name.endsWith(".class"))
                    .map(name -> name.substring(0, name.length() - 6).replace(File.separatorChar, '.'))
                    .collect(Collectors.toList());
            return Collections.enumeration(names);
        }
    }

    @Implementation
    protected void close() {
    }
}
