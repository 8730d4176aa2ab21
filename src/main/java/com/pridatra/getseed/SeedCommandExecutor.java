/*
 * Tells the player who sends /getseed or /gs the seed of the world they are standing in, if they
 * hold getseed.seed. onCommand passes readCommand the player, or null for other senders, along
 * with the typed label. For a null sender, readCommand only logs a console message.
 */
package com.pridatra.getseed;

import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SeedCommandExecutor implements CommandExecutor {
	
	public static Logger logger = Logger.getLogger("Minecraft");
	private Main plugin;
	public SeedCommandExecutor seedCommandExecutor;
	
	public SeedCommandExecutor(Main plugin) {
		this.plugin = plugin;
	}

	public boolean onCommand(CommandSender sender, Command cmd, String commandLable, String[] args) {
		// non-player senders are passed as null
		readCommand(sender instanceof Player ? (Player) sender : null, commandLable);
		return true;
	}

	/**
	 * This handler is public, so it can be called directly. Any label other than getseed or gs
	 * does nothing.
	 */
	public void readCommand(Player player, String cmd) {
		if (cmd.equalsIgnoreCase("getseed") || cmd.equalsIgnoreCase("gs")) {
			if (player instanceof Player) {
			
				if (player.hasPermission("getseed.seed")){	
					// getSeed returns a long, so the concatenation prints its full decimal value,
					// including a minus sign for negative seeds.
					player.sendMessage(ChatColor.GREEN + "The seed of world " + ChatColor.AQUA + player.getWorld().getName() 
							+ ChatColor.GREEN + " is " + ChatColor.DARK_PURPLE + player.getWorld().getSeed());
				}
				else {
					player.sendMessage(ChatColor.RED + "Permission Denied");
				}
		}	
		else {
			logger.info("This command is not able to run from the console");
		}
	}
}
}
