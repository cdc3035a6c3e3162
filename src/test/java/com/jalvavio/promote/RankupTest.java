package com.jalvavio.promote;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.yaml.snakeyaml.Yaml;

import standin.StandInServer;

public class RankupTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	private ByteArrayOutputStream out = new ByteArrayOutputStream();
	private StandInServer server;
	private Path config;
	
	@Before
	public void start() throws Exception {
		// Building the server enables the plug-in, which writes the default config.yml into the
		// temporary folder before any test body runs.
		server = new StandInServer(folder.getRoot(), new Yaml().load(new FileInputStream("stubs/world.yml")), new PrintStream(out, true, UTF_8));
		config = folder.getRoot().toPath().resolve("plugins/RankUpLite/config.yml");
	}
	
	private String run(String line) {
		// Clearing first leaves only this command's output, so earlier commands in the same test
		// do not leak into the result.
		out.reset();
		server.dispatch(line);
		return out.toString(UTF_8).trim();
	}
	
	@Test
	public void startWritesDefaultConfig() throws Exception {
		assertTrue(Files.readString(config).contains("main:\n  - member,0\n  - vip,250\n  - elite,1000"));
	}
	
	@Test
	public void rankupBuysNextRank() {
		// Example: vip costs 250, so alice's balance goes 300.0 -> 50.0, and the log shows vip
		// added before member is removed.
		assertEquals("[permissions] alice + vip\n[permissions] alice - member\n[economy] alice 300.0 -> 50.0\n"
			+ "alice: §a[RankUp] §fYou bought the rank §evip§f for §e250.0", run("alice rankup"));
	}
	
	@Test
	public void reloadReadsEditedConfig() throws Exception {
		// Replaces the ladders on disk; the plug-in sees the change only after rankup reload.
		Files.writeString(config, "visitors: ['guest,0', 'vip,100', 'owner,1']");
		assertEquals("bob: §a[RankUp] §fPlugin configuration reloaded from file", run("bob rankup reload"));
		assertTrue(run("carol rankup").startsWith("[permissions] carol + vip\n[permissions] carol - guest\n[economy] carol 500.0 -> 400.0"));
		assertEquals("carol: §c[RankUp] §fCould not give the rank §eowner", run("carol rankup"));
	}
	
	@Test
	public void errorsChangeNothing() {
		// Alice moves to vip with 50.0 left, so her next rankup needs elite's 1000.0 and is
		// refused.
		run("alice rankup");
		assertEquals("console: §c[RankUp] §fOnly a player can rank up", run("console rankup"));
		assertEquals("alice: §c[RankUp] §fYou need §e1000.0§f to buy the rank §eelite", run("alice rankup"));
		assertEquals("bob: §c[RankUp] §fYou already have the highest rank", run("bob rankup"));
		assertEquals("carol: §c[RankUp] §fYour rank is not in any ladder", run("carol rankup"));
		assertEquals("alice: §c[RankUp] §fYou do not have access to that command", run("alice rankup foo"));
		assertEquals("console: §c[RankUp] §fUse /rankup or /rankup reload", run("console rankup foo"));
		assertEquals("alice: §c[RankUp] §fUse /rankup or /rankup reload", run("alice rankup a b"));
	}
}
