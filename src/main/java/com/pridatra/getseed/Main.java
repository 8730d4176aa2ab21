/*
 * Registers the plugin's chat commands only when a Vault Permission service is available. onEnable
 * first calls setupPermissions, which stores the provider in the static permission field. If no
 * provider is found, the plugin disables itself. Otherwise it creates one executor per command
 * family and binds it to both the full command name and its alias.
 */
package com.pridatra.getseed;

import java.util.logging.Logger;

import net.milkbowl.vault.permission.Permission;

import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	private PvPCommandExecutor pvpCommandExecutor;
	private PvPSetCommandExecutor pvpSetCommandExecutor;
	private SeedCommandExecutor seedCommandExecutor;
	


	
	/**
	 * Filled by setupPermissions with the provider that Vault registered. It stays null when no
	 * provider exists, which onEnable treats as a reason to disable.
	 */
	public static Permission permission = null;
	
	/**
	 * Every class here asks for this same logger name, and Logger.getLogger returns one shared
	 * instance for a given name.
	 */
	public static Logger logger = Logger.getLogger("Minecraft");

	public void onDisable() {
		logger.info("[GetSeed] GetSeed 1.2 is disabled");
	}
	
	//On plugin enables
	public void onEnable() {
		//set up the command executors
		logger.info("[GetSeed] GetSeed 1.2 is enabled");
		// Returning right after disablePlugin means no executor is registered for a server without
		// Vault.
		if(!setupPermissions()) {
			logger.info(String.format("[%s] - Disabled due to no Vault dependency found!", getDescription().getName()));
			getServer().getPluginManager().disablePlugin(this);
			return;
		} else {
			// One executor instance serves both names, and it tells them apart by the label it
			// receives.
			pvpCommandExecutor = new PvPCommandExecutor(this);
			getCommand("getpvp").setExecutor(pvpCommandExecutor);
			getCommand("gp").setExecutor(pvpCommandExecutor);
		
			// pvpon/po and pvpoff/pof share this executor. Its onCommand runs both handlers, and
			// each one acts only on its own labels.
			pvpSetCommandExecutor = new PvPSetCommandExecutor(this);
			getCommand("pvpon").setExecutor(pvpSetCommandExecutor);
			getCommand("po").setExecutor(pvpSetCommandExecutor);
			getCommand("pvpoff").setExecutor(pvpSetCommandExecutor);
			getCommand("pof").setExecutor(pvpSetCommandExecutor);
		
			seedCommandExecutor = new SeedCommandExecutor(this);
			getCommand("getseed").setExecutor(seedCommandExecutor);
			getCommand("gs").setExecutor(seedCommandExecutor);
		}

	}
	
	/**
	 * Looks up Vault's Permission registration in Bukkit's services manager. It returns true only
	 * when a provider object was actually obtained.
	 */
	private boolean setupPermissions() {
		RegisteredServiceProvider<Permission> permissionProvider = getServer().getServicesManager().getRegistration(net.milkbowl.vault.permission.Permission.class);
		if (permissionProvider != null) {
			permission = permissionProvider.getProvider();
		}
		return (permission != null);
	}

}
