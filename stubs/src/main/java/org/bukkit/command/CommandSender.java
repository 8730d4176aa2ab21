package org.bukkit.command;

/** Stand-in for Bukkit's CommandSender, the console as it stands: prints each message with its name. */
public class CommandSender {

	private final String name;

	public CommandSender(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String message) {
		System.out.println(name + ": " + message);
	}
}
