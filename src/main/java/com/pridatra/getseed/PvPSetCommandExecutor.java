/*
 * Turns PvP on or off in the world of the player who sends /pvpon (/po) or /pvpoff (/pof), and
 * announces each change to the whole server. onCommand passes the same player-or-null and label to
 * both handlers in turn. Each handler ignores labels that are not its own, so at most one acts per
 * call. Each handler needs its own permission node. When PvP already holds the requested state, it
 * leaves the world unchanged and sends a private message instead.
 */
package com.pridatra.getseed;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class PvPSetCommandExecutor implements CommandExecutor {

	private Main plugin;
	public PvPSetCommandExecutor pvpSetCommandExecutor;
	public static Logger logger = Logger.getLogger("Minecraft");
	
	public PvPSetCommandExecutor(Main plugin) {
		this.plugin = plugin;
	}

	/**
	 * Returns true in every case, so Bukkit never prints usage text.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String commandLable, String[] args) {
		// non-player senders are passed as null
		readCommand(sender instanceof Player ? (Player) sender : null, commandLable);
		readPvPOffCommand(sender instanceof Player ? (Player) sender : null, commandLable);
		return true;
	}

	private void readCommand(Player player, String cmd) {
		if (cmd.equalsIgnoreCase("pvpon") || cmd.equalsIgnoreCase("po")) {
			if (player instanceof Player) {
				if (player.hasPermission("getseed.set.pvp.on")) {
					// Checking first stops a repeated /pvpon from broadcasting again. For example,
					// with PvP already true, the sender only sees "PvP is already enabled".
					if (!player.getWorld().getPVP()) {
						player.getWorld().setPVP(true);
						Bukkit.getServer().broadcastMessage(ChatColor.AQUA + player.getName() + ChatColor.GREEN + " has enabled PvP!");
					}
					else {
						player.sendMessage(ChatColor.RED + "PvP is already enabled");
					}
				}
				else {
					player.sendMessage(ChatColor.RED + "Permission Denied");
				}
			}
			else {
				// Reached from the console because the null player fails instanceof.
				logger.info("This command is not able to run from the console");
			}
		}
	}
		
	/**
	 * Mirrors readCommand for the off labels but is guarded by getseed.set.pvp.off, so the rights
	 * to enable and to disable PvP can be granted separately.
	 */
	private void readPvPOffCommand(Player player, String cmd) {
		if (cmd.equalsIgnoreCase("pvpoff") || cmd.equalsIgnoreCase("pof")) {
			if (player instanceof Player) {
				if (player.hasPermission("getseed.set.pvp.off")) {
					if (player.getWorld().getPVP()) {
						player.getWorld().setPVP(false);
						Bukkit.getServer().broadcastMessage(ChatColor.AQUA + player.getName() + ChatColor.GREEN + " has disabled PvP!");
					}
					else {
						player.sendMessage(ChatColor.RED + "PvP is already disabled");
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
