// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
	private Server server;
	private File config;
	private Map<String, PluginCommand> commands;
	private FileConfiguration values;

	/**
	 * Unlike Bukkit, where the plugin loader sets these up, this public method supplies the
	 * server, data folder and command map, and the other methods need it called first.
	 */
	public final void init(Server server, File dataFolder, Map<String, PluginCommand> commands) {
		this.server = server;
		this.config = new File(dataFolder, "config.yml");
		this.commands = commands;
	}

	public void onEnable() {}
	public Server getServer() { return server; }
	public PluginCommand getCommand(String name) { return commands.get(name); }

	public FileConfiguration getConfig() {
		if(values == null) reloadConfig();
		return values;
	}

	public void reloadConfig() {
		try {
			// A missing or unreadable file throws here, whereas Bukkit's reloadConfig logs the
			// problem, goes on with an empty configuration and also applies the jar's config.yml
			// as defaults.
			values = new FileConfiguration(new Yaml().load(Files.readString(config.toPath())));
		} catch(IOException e) { throw new RuntimeException(e); }
	}

	public void saveDefaultConfig() {
		if(config.exists()) return;
		config.getParentFile().mkdirs();
		try {
			Files.copy(getClass().getResourceAsStream("/config.yml"), config.toPath());
		} catch(IOException e) { throw new RuntimeException(e); }
	}
}
