package org.bukkit.plugin;

import org.bukkit.plugin.java.JavaPlugin;

/** Stand-in for Bukkit's PluginManager. */
public class PluginManager {

	/**
	 * Only clears enabled; Bukkit also cancels its tasks and unregisters its listeners.
	 */
	public void disablePlugin(JavaPlugin plugin) {
		plugin.setEnabled(false);
	}
}
