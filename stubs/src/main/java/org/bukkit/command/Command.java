package org.bukkit.command;

/** Stand-in for Bukkit's Command and PluginCommand: a label declared in plugin.yml and its executor. */
public class Command {

	private CommandExecutor executor;

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public void execute(CommandSender sender, String label, String[] args) {
		if (executor != null) {
			executor.onCommand(sender, this, label, args);
		}
	}
}
