// Stand-in server, not Bukkit: in-memory Vault, enables the plug-in, hands it typed commands.
package standin;

import java.io.File;
import java.io.FileInputStream;
import java.io.PrintStream;
import java.util.*;

import net.milkbowl.vault.economy.*;
import net.milkbowl.vault.permission.Permission;

import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

@SuppressWarnings("unchecked")
public class StandInServer implements Server, ServicesManager {
	private final PrintStream out;
	private final World world = new World() {};
	/**
	 * Both services are built once per server and read the same players map, so money and groups
	 * changed by one command are seen by the next.
	 */
	private final Map<Class<?>, Object> services = Map.of(Economy.class, new Bank(), Permission.class, new Groups());
	private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
	/**
	 * Player name to that player's record from the world YAML, with a balance number, a groups
	 * list and an optional op flag; changes stay in memory and are never written back.
	 */
	private final Map<String, Map<String, Object>> players;
	private final List<String> groups;

	public StandInServer(File folder, Map<String, Object> world, PrintStream out) throws Exception {
		this.out = out;
		players = (Map<String, Map<String, Object>>) world.get("players");
		groups = (List<String>) world.get("groups");
		// plugin.yml supplies the main class, the folder name under plugins/ and the command
		// names; each command gets an empty PluginCommand that the plug-in fills through
		// setExecutor.
		Map<String, Object> plugin = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		((Map<String, Object>) plugin.get("commands")).keySet().forEach(name -> commands.put(name, new PluginCommand()));
		JavaPlugin main = (JavaPlugin) Class.forName((String) plugin.get("main")).getDeclaredConstructor().newInstance();
		main.init(this, new File(folder, "plugins/" + plugin.get("name")), commands);
		// init must come before onEnable, since onEnable reads the config file, the services and
		// the commands through what init stored.
		main.onEnable();
	}

	public ServicesManager getServicesManager() { return this; }
	/**
	 * An unknown service class gives null, as the map returns null and cast passes null through.
	 */
	public <T> T load(Class<T> service) { return service.cast(services.get(service)); }

	/** Runs "sender command [args...]"; the sender is "console" or a player. */
	public void dispatch(String line) {
		// Example: "alice rankup a b" gives sender alice, command rankup and arguments [a, b]; a
		// name absent from players, or a line without a command word, prints the unknown line
		// instead.
		String[] words = line.trim().split("\\s+");
		CommandSender sender = words[0].equals("console") ? new Console() : players.containsKey(words[0]) ? new Online(words[0]) : null;
		PluginCommand command = words.length > 1 ? commands.get(words[1]) : null;
		if(sender == null || command == null) out.println("Unknown sender or command: " + line);
		else command.execute(sender, words[1], Arrays.copyOfRange(words, 2, words.length));
	}

	/**
	 * Takes the server folder and the world YAML file as arguments, then dispatches each non-blank
	 * stdin line until input ends.
	 */
	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer(new File(args[0]), new Yaml().load(new FileInputStream(args[1])), System.out);
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()) {
			String line = in.nextLine();
			if(!line.isBlank()) server.dispatch(line);
		}
	}

	/**
	 * The console passes every permission check; Online inherits sendMessage from it, so every
	 * message prints as "name: text".
	 */
	class Console implements CommandSender {
		public String getName() { return "console"; }
		public void sendMessage(String message) { out.println(getName() + ": " + message); }
		public boolean hasPermission(String permission) { return true; }
	}

	class Online extends Console implements Player {
		private final String name;

		Online(String name) { this.name = name; }
		public String getName() { return name; }
		/**
		 * Only a record whose op is the boolean true passes; a missing or non-boolean op counts as
		 * false.
		 */
		public boolean hasPermission(String permission) { return Boolean.TRUE.equals(players.get(name).get("op")); }
		public World getWorld() { return world; }
	}

	class Bank implements Economy {
		/**
		 * The balance may be stored as an integer in the YAML, so it is read through Number; after
		 * a withdrawal it is stored as a Double.
		 */
		public double getBalance(String player) { return ((Number) players.get(player).get("balance")).doubleValue(); }
		public boolean has(String player, double amount) { return getBalance(player) >= amount; }

		public EconomyResponse withdrawPlayer(String player, double amount) {
			// Logs the balance before and after, e.g. 300.0 -> 50.0 for a withdrawal of 250.
			out.println("[economy] " + player + " " + getBalance(player) + " -> " + (getBalance(player) - amount));
			players.get(player).put("balance", getBalance(player) - amount);
			return new EconomyResponse();
		}
	}

	class Groups extends Permission {
		/**
		 * Returns the stored list itself, so add and remove below change the player's record in
		 * place; a player without a groups key gives null.
		 */
		List<String> of(String player) { return (List<String>) players.get(player).get("groups"); }
		public String[] getPlayerGroups(World world, String player) { return of(player).toArray(new String[0]); }
		public boolean playerInGroup(Player player, String group) { return of(player.getName()).contains(group); }
		/**
		 * Lists the world file's top-level groups entry, not the groups players hold.
		 */
		public String[] getGroups() { return groups.toArray(new String[0]); }

		public boolean playerAddGroup(Player player, String group) {
			out.println("[permissions] " + player.getName() + " + " + group);
			// Logs before changing, and appends the group even if the player already has it, since
			// a list allows duplicates.
			return of(player.getName()).add(group);
		}

		public boolean playerRemoveGroup(Player player, String group) {
			out.println("[permissions] " + player.getName() + " - " + group);
			// remove drops only the first match and returns false when the player lacked the
			// group; the log line prints either way.
			return of(player.getName()).remove(group);
		}
	}
}
