// Stand-in for the Bukkit server and its console: loads plugin.yml, enables the plug-in and runs the lines typed.
package org.bukkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final List<Player> players = new ArrayList<>();
	private final World world = new World("world", 0, 64, 0);

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		JavaPlugin plugin = server.load();
		Scanner in = new Scanner(System.in);
		String line;
		while (in.hasNextLine() && !(line = in.nextLine().trim()).equals("stop")) {
			String[] words = line.split("\\s+", 3);
			if (words[0].equals("join")) {
				String[] xyz = words[2].split("\\s+");
				server.join(words[1], Double.parseDouble(xyz[0]), Double.parseDouble(xyz[1]), Double.parseDouble(xyz[2]));
			} else if (words[0].equals("as")) {
				Player player = server.getPlayer(words[1]);
				player.performCommand(words[2]);
				System.out.println(player.getDisplayName() + "'s compass: " + player.getCompassTarget());
			} else {
				server.dispatchCommand(System.out::println, line);
			}
		}
		plugin.onDisable();
	}

	@SuppressWarnings("unchecked")
	public JavaPlugin load() throws Exception {
		Map<String, Object> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		((Map<String, Map<String, String>>) yml.get("commands")).forEach((name, keys) ->
				commands.put(name, new PluginCommand(name, keys.get("usage"))));
		Bukkit.setServer(this);
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.onEnable();
		return plugin;
	}

	public Player join(String name, double x, double y, double z) {
		Player player = new Player(name, new Location(world, x, y, z));
		players.add(player);
		return player;
	}

	/**
	 * The live, modifiable list is returned here, whereas Bukkit's online-player collection is an
	 * unmodifiable view.
	 */
	public List<Player> getOnlinePlayers() {
		return players;
	}

	public Player getPlayer(String name) {
		for (Player player : players) {
			if (player.getDisplayName().equalsIgnoreCase(name)) {
				return player;
			}
		}
		return null;
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name);
	}

	public boolean dispatchCommand(CommandSender sender, String line) {
		String[] words = line.replaceFirst("^/", "").split("\\s+");
		PluginCommand command = commands.get(words[0].toLowerCase());
		if (command == null) {
			return false;
		}
		try {
			if (!command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length))) {
				// Bukkit replaces <command> in the usage with the typed label and skips an empty
				// usage, but this stub sends the usage as written.
				sender.sendMessage(command.getUsage());
			}
		} catch (RuntimeException e) {
			sender.sendMessage("An internal error occurred while attempting to perform this command");
			Logger.getLogger("Server").log(Level.SEVERE, "Could not run /" + line, e);
		}
		return true;
	}
}
