/*
 * Runs the launcher once with four block names while capturing standard output and error, and each
 * test then searches that shared text for a log line or an axe-use result; the last test calls use
 * again through the launcher's class loader.
 */
package github.ashdoesmodsisuppose;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;

import net.fabricmc.loader.Launcher;

import org.junit.jupiter.api.*;

class UnstripTest {
	/**
	 * The %d slot takes the axe damage: 1 after a use with a player, 0 with none.
	 */
	private static final String RESTORED = "stripped_oak_log -> minecraft:oak_log axis x SUCCESS, damage %d, sounds [[AXE_STRIP, BLOCKS, 1.0, 0.9]]";
	private static final ByteArrayOutputStream output = new ByteArrayOutputStream();

	@BeforeAll
	static void launch() throws Exception {
		System.setOut(new PrintStream(output, true));
		System.setErr(System.out);
		Launcher.main(new String[] {"oak_log", "stripped_oak_log", "stone", "stripped_birch_log"});
	}

	private static void assertPrinted(String lines) {
		// The appended newline makes each expected text end a printed line.
		assertTrue(output.toString().contains(lines + "\n"), output::toString);
	}

	@Test
	void mainEntrypointLogs() {
		assertPrinted(" INFO unstrip - Hello Fabric world!");
	}

	@Test
	void clientThenDataGeneratorEntrypointsAreCalled() {
		assertPrinted(".UnstripClient\nCalled fabric-datagen entrypoint github.ashdoesmodsisuppose.UnstripDataGenerator");
	}

	@Test
	void axeRestoresStrippedLogAndGameStripsLog() {
		assertPrinted(RESTORED.formatted(1));
		assertPrinted("\noak_log -> minecraft:stripped_oak_log axis x SUCCESS, damage 0, sounds []");
	}

	@Test
	void strippedLogWithNoOriginalPasses() {
		assertPrinted("stripped_birch_log axis x PASS, damage 0, sounds []");
	}

	@Test
	void useWithNoPlayerRestoresWithoutDamage() throws Exception {
		assertEquals(RESTORED.formatted(0), Launcher.LOADER.loadClass("net.minecraft.client.main.Main")
				.getMethod("use", String.class, boolean.class).invoke(null, "stripped_oak_log", false));
	}
}
