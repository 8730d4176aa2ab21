package org.bukkit.entity;

import java.util.List;

import org.bukkit.World;
import org.bukkit.command.CommandSender;

/** Stand-in for a Bukkit player: a sender with permission nodes, standing in a world. */
public class Player extends CommandSender {

	private final World world;
	private final List<String> permissions;

	public Player(String name, World world, List<String> permissions) {
		super(name);
		this.world = world;
		this.permissions = permissions;
	}

	public World getWorld() {
		return world;
	}

	public boolean hasPermission(String node) {
		return permissions.contains(node);
	}
}
