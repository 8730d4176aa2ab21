package org.bukkit;

/** Stand-in for a Bukkit world: its name, its seed and whether PvP is on. */
public class World {

	private final String name;
	private final long seed;
	private boolean pvp = true;

	public World(String name, long seed) {
		this.name = name;
		this.seed = seed;
	}

	public String getName() {
		return name;
	}

	public long getSeed() {
		return seed;
	}

	public boolean getPVP() {
		return pvp;
	}

	public void setPVP(boolean pvp) {
		this.pvp = pvp;
	}
}
