package org.bukkit.command;

/**
 * Stand-in for Bukkit's Command and PluginCommand: a label declared in plugin.yml and its executor,
 * which answers false to get the usage, here the default: a slash and the name.
 */
public class Command {

	private final String usage;
	private CommandExecutor executor;

	public Command(String name) {
		usage = "/" + name;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public void execute(CommandSender sender, String label, String[] args) {
		if (executor != null && !executor.onCommand(sender, this, label, args)) {
			sender.sendMessage(usage);
		}
	}
}
