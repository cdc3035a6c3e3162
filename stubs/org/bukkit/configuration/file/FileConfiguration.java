// Stand-in for Bukkit's FileConfiguration: top-level YAML keys.
package org.bukkit.configuration.file;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FileConfiguration {
	private final Map<String, Object> values;

	public FileConfiguration(Map<String, Object> values) { this.values = values == null ? Map.of() : values; }
	/**
	 * The deep flag is ignored, so only top-level keys come back, where Bukkit with true would add
	 * nested paths.
	 */
	public Set<String> getKeys(boolean deep) { return values.keySet(); }

	public List<String> getStringList(String path) {
		List<String> list = new ArrayList<String>();
		// A value that is not a list throws ClassCastException here, whereas Bukkit returns an
		// empty list.
		for(Object item : (List<?>) values.getOrDefault(path, List.of())) list.add(String.valueOf(item));
		return list;
	}
}
