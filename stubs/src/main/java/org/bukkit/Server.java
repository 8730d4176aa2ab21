/*
 * Unlike Bukkit's Server interface, this class has a main: it loads the plugin from folder
 * args[0], makes one world seeded by args[1], and runs each console line "sender /label args".
 */
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import net.milkbowl.vault.permission.Permission;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Stand-in for a Bukkit server, no game server: loads one plugin, with one world and the players
 * given as arguments, and runs the commands typed on its console (see README).
 */
public class Server {

	private static final Logger logger = Logger.getLogger("Minecraft");

	static {
		logger.setUseParentHandlers(false);
		logger.addHandler(new Handler() {
			public void publish(LogRecord record) {
				System.out.println(record.getMessage());
			}

			public void flush() {
			}

			public void close() {
			}
		});
	}

	private final Map<String, CommandSender> senders = new LinkedHashMap<>();
	private final PluginManager pluginManager = new PluginManager();
	private final ServicesManager servicesManager = new ServicesManager();

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public ServicesManager getServicesManager() {
		return servicesManager;
	}

	public void broadcastMessage(String message) {
		for (CommandSender sender : senders.values()) {
			sender.sendMessage(message);
		}
	}

	public static void main(String[] args) throws Exception {
		Server server = Bukkit.server = new Server();
		World world = new World("world", Long.parseLong(args[1]));
		boolean vault = true;
		for (String arg : Arrays.copyOfRange(args, 2, args.length)) {
			if (arg.equals("--no-vault")) {
				vault = false;
			} else {
				// Appending "=" makes "bob" give the name bob with the node list [""].
				String[] player = (arg + "=").split("=", -1);
				server.senders.put(player[0], new Player(player[0], world, Arrays.asList(player[1].split(","))));
			}
		}
		server.senders.put("console", new CommandSender("console"));
		if (vault) {
			server.servicesManager.register(Permission.class, new Permission() {});
		}
		ClassLoader loader = new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }, Server.class.getClassLoader());
		PluginDescriptionFile description = new PluginDescriptionFile(loader.getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.init(server, description);
		plugin.setEnabled(true);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			String[] words = line.trim().split(" +");
			String label = words.length > 1 ? words[1].replaceFirst("^/", "") : "";
			Command command = plugin.isEnabled() ? plugin.getCommand(label.toLowerCase()) : null;
			if (command == null) {
				System.out.println("Unknown command: " + label);
			} else {
				command.execute(server.senders.get(words[0]), label, Arrays.copyOfRange(words, 2, words.length));
			}
		}
		server.pluginManager.disablePlugin(plugin);
	}
}
