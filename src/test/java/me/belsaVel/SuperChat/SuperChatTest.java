/*
 * Drives the plug-in through the stub Server, deleting the saved config first so each test starts
 * from the bundled copy. GROUPS holds command groups, each row a key used as permission suffix and
 * player name, followed by the command lines in that group. assertRuns checks that every line runs
 * exactly when its group is allowed. The last test turns every true in the saved config into false
 * and restarts, expecting all commands to run.
 */
package me.belsaVel.SuperChat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.bukkit.Server;
import org.junit.Test;

public class SuperChatTest {
	static final File PLUGINS = new File("target/plugins");
	static final Path CONFIG = PLUGINS.toPath().resolve("SuperChat/config.yml");
	static final String[][] GROUPS = {{"plugins", "/pl", "/PLUGINS x"}, {"help", "/help 2", "/?"}, {"version", "/Version"}};

	Server freshServer() throws Exception {
		Files.deleteIfExists(CONFIG);
		return new Server(PLUGINS);
	}

	// Only the groups in runs may run.
	void assertRuns(Server server, String name, List<String[]> runs) throws Exception {
		for (String[] group : GROUPS) {
			for (int i = 1; i < group.length; i++) {
				// List.contains compares arrays by reference, so callers must pass the GROUPS rows
				// themselves, not copies.
				assertEquals(group[i], runs.contains(group), server.command(name, group[i]));
			}
		}
	}

	@Test
	public void joinMessagesAndMotd() throws Exception {
		Server server = freshServer();
		var alex = server.join("Alex");
		var sam = server.join("Sam", "superchat.join.staff");
		assertEquals("\u00a7eAlex joined.", alex.getJoinMessage());
		assertEquals("\u00a7c[Staff] \u00a7eSam joined.", sam.getJoinMessage());
		assertEquals(List.of("\u00a76Welcome, Alex!"), alex.getPlayer().messages);
		assertEquals(List.of("\u00a76Welcome, Sam!"), sam.getPlayer().messages);
	}

	@Test
	public void eachGroupBlockedUnlessItsPermission() throws Exception {
		Server server = freshServer();
		List<String> alex = server.join("Alex").getPlayer().messages;
		assertRuns(server, "Alex", List.of());
		for (String other : List.of("/plot claim", "/helpop", "/pluginsync", "/versions"))
			assertTrue(other, server.command("Alex", other));
		// One welcome plus one refusal for each of the five blocked lines; the four look-alike
		// commands add nothing.
		assertEquals(6, alex.size());
		assertEquals("\u00a7cNo, Alex.", alex.get(5));
		for (String[] exempt : GROUPS) {
			server.join(exempt[0], "superchat.nope." + exempt[0]);
			assertRuns(server, exempt[0], List.<String[]>of(exempt));
		}
	}

	@Test
	public void editedTogglesAllowAllAfterRestart() throws Exception {
		freshServer();
		Files.writeString(CONFIG, Files.readString(CONFIG).replace(": true", ": false"));
		Server server = new Server(PLUGINS);
		server.join("Alex");
		assertRuns(server, "Alex", List.of(GROUPS));
	}
}
