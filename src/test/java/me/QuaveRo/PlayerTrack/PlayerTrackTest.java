/*
 * Tests the plug-in's /track command on the stub server by typing command lines as the player
 * Alex, who joins at (10, 70, 20), and checking both the chat lines he gets back and where his
 * compass then points. JUnit builds a new instance for each test, so every test gets its own
 * server and players.
 */
package me.QuaveRo.PlayerTrack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Test;

public class PlayerTrackTest {
	private final Server server = new Server();
	private Player alex;

	@Before
	public void enable() throws Exception {
		server.load();
		alex = server.join("Alex", 10, 70, 20);
	}

	private String track(String line) {
		alex.received.clear();
		alex.performCommand(line);
		// When the executor returns false the server sends the usage text, so its absence shows
		// the command reported itself handled.
		assertFalse(alex.received.contains(server.getPluginCommand("track").getUsage()));
		return String.join("\n", alex.received);
	}

	@Test
	public void helpListsEveryForm() {
		String help = track("track");
		assertTrue(help.contains("/track [nearby]"));
		assertEquals(help, track("track help"));
	}

	@Test
	public void coordsPointsAtHeight64() {
		assertTrue(track("track coords 5 -7").contains("You have set your compass to X:5, Z:-7"));
		// Y is always 64, not Alex's own height of 70.
		assertEquals("world 5.0 64.0 -7.0", alex.getCompassTarget().toString());
		assertTrue(track("track coords 5").contains("Type /track [coords] [x] [z]"));
		assertTrue(track("track coords 5 north").contains("Type /track [coords] [x] [z]"));
	}

	@Test
	public void playerPointsAtThatPlayer() {
		Player bob = server.join("Bob", -40, 64, 3);
		assertTrue(track("track player bob").contains("set your compass point to Bob"));
		assertEquals(bob.getLocation(), alex.getCompassTarget());
		assertTrue(track("track player Carl").contains("That player may be offline."));
	}

	@Test
	public void nearbyPointsAtNearestPlayerOnce() {
		// Carl is 5 blocks from Alex along X, while Bob is 50 along X and 17 along Z, so Carl is
		// the nearer.
		Player carl = server.join("Carl", 15, 64, 20);
		server.join("Bob", -40, 64, 3);
		// Exact equality also proves that only one message is sent.
		assertEquals("[\u00a7aPlayerTrack\u00a7r] You have successfully set your compass point to Carl", track("track nearby"));
		assertEquals(carl.getLocation(), alex.getCompassTarget());
	}

	@Test
	public void resetPointsAtOwnWorldSpawn() {
		track("track coords 5 5");
		assertTrue(track("track reset").contains("Your compass point has been reset!"));
		assertEquals(alex.getWorld().getSpawnLocation(), alex.getCompassTarget());
	}

	@Test
	public void unknownWordGetsHelpHint() {
		assertTrue(track("track north").contains("Incorrect usage! Type /track [help] for help."));
	}

	@Test
	public void consoleGetsLogLine() {
		List<String> logged = new ArrayList<>();
		// The filter returns the true from add, so records are still logged as well as collected.
		Logger.getLogger("Minecraft").setFilter(record -> logged.add(record.getMessage()));
		// A lambda sender is not a Player, so the plug-in must refuse it.
		server.dispatchCommand(message -> {}, "track");
		assertEquals(List.of("[PlayerTrack] Track commands can only be used by players!"), logged);
	}
}
