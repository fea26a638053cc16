// Stand-in for Bukkit's FileConfiguration, read with SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final Map<String, Object> values;

	public FileConfiguration(File file) {
		try (FileReader in = new FileReader(file)) {
			values = new Yaml().load(in);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	// The value's text, so true reads as "true".
	public String getString(String path) {
		// The path is one top-level key here, unlike Bukkit, which splits dotted paths into nested
		// sections.
		Object value = values.get(path);
		return value == null ? null : value.toString();
	}
}
