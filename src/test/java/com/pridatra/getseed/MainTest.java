/*
 * Drives the stub server in-process: run swaps System.in for the typed console lines and
 * System.out for a buffer, calls Server.main on target/classes, and each test compares the whole
 * transcript. Every expected transcript opens with the enable line and closes with the disable
 * line, because the server enables the plugin before reading input and disables it once input
 * ends. Players are given as name=node,node, and a bare name holds no real node.
 */
package com.pridatra.getseed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;

/** Each test runs the stand-in server on the built classes, as a user runs it on the jar. */
class MainTest {

	/**
	 * Alice holds all four nodes, so each command she types passes its permission check.
	 */
	static final String ALICE = "alice=getseed.seed,getseed.getpvp,getseed.set.pvp.on,getseed.set.pvp.off";
	static final String ENABLED = "[GetSeed] GetSeed 1.2 is enabled\n";
	static final String DISABLED = "[GetSeed] GetSeed 1.2 is disabled\n";
	/**
	 * Each of the eight labels as one console line, with the sender filled into every %1$s, so
	 * LABELS.formatted("bob") types all eight as bob.
	 */
	static final String LABELS = "%1$s /getseed\n%1$s /gs\n%1$s /getpvp\n%1$s /gp\n%1$s /pvpon\n%1$s /po\n%1$s /pvpoff\n%1$s /pof\n";

	/** Starts the server with seed -42, feeds it the input and returns all it prints. */
	static String run(String input, String... arguments) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(input.getBytes(StandardCharsets.UTF_8)));
		System.setOut(new PrintStream(bytes, true, StandardCharsets.UTF_8));
		// Main.permission is static: no run may inherit it.
		Main.permission = null;
		try {
			// The arguments become the folder, seed -42, then players and flags, matching how
			// Server.main reads args[0], args[1] and the rest.
			Server.main(("target/classes -42 " + String.join(" ", arguments)).trim().split(" "));
		} finally {
			System.setOut(out);
		}
		return bytes.toString(StandardCharsets.UTF_8);
	}

	/** The broadcast as alice, bob and the console receive it. */
	static String toAll(String message) {
		// The order follows the server's insertion-ordered sender map: players in argument order,
		// then the console.
		return "alice: " + message + "bob: " + message + "console: " + message;
	}

	@Test
	void enablesWithVaultAndBindsAllEightLabels() throws Exception {
		assertEquals(ENABLED + "This command is not able to run from the console\n".repeat(8) + DISABLED,
				run(LABELS.formatted("console")));
	}

	@Test
	void disablesItselfWithoutVault() throws Exception {
		assertEquals(ENABLED + "[GetSeed] - Disabled due to no Vault dependency found!\n" + DISABLED
				+ "Unknown command: gs\n", run("alice /gs\n", ALICE, "--no-vault"));
	}

	@Test
	void logsDisabledOnceWhenTheServerDisablesIt() throws Exception {
		assertEquals(ENABLED + DISABLED, run(""));
	}

	@Test
	void tellsTheSeedOfTheWorld() throws Exception {
		assertEquals(ENABLED + "alice: §aThe seed of world §bworld§a is §5-42\n".repeat(2) + DISABLED,
				run("alice /getseed\nalice /GS\n", ALICE));
	}

	@Test
	void tellsWhetherPvPIsEnabled() throws Exception {
		assertEquals(ENABLED + "alice: §aPvP in world: world is §cenabled!\n" + DISABLED, run("alice /getpvp\n", ALICE));
	}

	@Test
	void enablesPvPOnceAndBroadcastsIt() throws Exception {
		// The stub world starts with PvP on, so /pvpon only reports it; /pof and then /po each
		// flip it and broadcast.
		assertEquals(ENABLED + "alice: §cPvP is already enabled\n" + toAll("§balice§a has disabled PvP!\n")
				+ toAll("§balice§a has enabled PvP!\n") + DISABLED,
				run("alice /pvpon\nalice /pof\nalice /po\n", ALICE, "bob"));
	}

	@Test
	void disablesPvPOnceAndBroadcastsIt() throws Exception {
		assertEquals(ENABLED + toAll("§balice§a has disabled PvP!\n") + "alice: §cPvP is already disabled\n"
				+ "alice: §aPvP in world: §bworld§a is §adisabled!\n" + DISABLED,
				run("alice /pvpoff\nalice /pof\nalice /gp\n", ALICE, "bob"));
	}

	@Test
	void deniesEachLabelWithoutItsOwnNode() throws Exception {
		String denied = "bob: §cPermission Denied\n";
		// Bob holds only getseed.set.pvp.on, so in LABELS order the four seed and PvP-query labels
		// are denied, /pvpon and /po answer, and /pvpoff and /pof are denied.
		assertEquals(ENABLED + denied.repeat(4) + "bob: §cPvP is already enabled\n".repeat(2) + denied.repeat(2) + DISABLED,
				run(LABELS.formatted("bob"), "bob=getseed.set.pvp.on"));
	}
}
