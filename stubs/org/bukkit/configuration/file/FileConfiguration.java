// Stand-in for Bukkit's FileConfiguration.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    private final Map<String, Object> values;

    public FileConfiguration(InputStream defaults) { values = new Yaml().load(defaults); }

    public void save(File file) {
        file.getParentFile().mkdirs();
        try {
            Files.writeString(file.toPath(), new Yaml().dumpAsMap(values));
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    public String getString(String path) { return Objects.toString(values.get(path), null); }

    public int getInt(String path) { return values.get(path) instanceof Number number ? number.intValue() : 0; }

    public void set(String path, Object value) { values.put(path, value); }

    public FileConfiguration options() { return this; }

    /**
     * Ignores its argument, unlike Bukkit, where it sets whether defaults get copied; here the
     * defaults already are the values.
     */
    public FileConfiguration copyDefaults(boolean copy) { return this; }
}
