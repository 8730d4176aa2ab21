/*
 * Reports whether PvP is on in the world of the player who runs /getpvp or /gp. onCommand passes
 * the sender to readCommand, cast to Player or as null for the console and other senders, along
 * with the typed label. readCommand checks the label, then the player, then the getseed.getpvp
 * permission before it reads the world's PvP flag.
 */
package com.pridatra.getseed;

import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class PvPCommandExecutor implements CommandExecutor {

	private Main plugin;
	public PvPCommandExecutor pvpCommandExecutor;
	public static Logger logger = Logger.getLogger("Minecraft");

	public PvPCommandExecutor(Main plugin) {
		this.plugin = plugin;
	}

	/**
	 * Always returns true, so Bukkit never shows the command's usage text, even when nothing was
	 * done.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String commandLable, String[] args) {
		// non-player senders are passed as null
		readCommand(sender instanceof Player ? (Player) sender : null, commandLable);	
		return true;
	}

	private void readCommand(Player player, String cmd) {
		// Matching on the label lets both the full name and the alias through. Any other label
		// routed here is ignored without a reply.
		if (cmd.equalsIgnoreCase("getpvp") || cmd.equalsIgnoreCase("gp")) {
			// A null player fails instanceof, so console senders land in the else branch and get a
			// log line instead of a chat message.
			if (player instanceof Player) {
				if (player.hasPermission("getseed.getpvp")) {
					if (player.getWorld().getPVP()) {
						player.sendMessage(ChatColor.GREEN + "PvP in world: "
								+ player.getWorld().getName() + " is "
								+ ChatColor.RED + "enabled!");
					}
					else {
						player.sendMessage(ChatColor.GREEN + "PvP in world: "
								+ ChatColor.AQUA + player.getWorld().getName()
								+ ChatColor.GREEN + " is " + ChatColor.GREEN + "disabled!");
					}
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
