package de.teldalin.foxfly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import org.bukkit.GameMode;
import org.junit.Before;
import org.junit.Test;
import standin.StandInServer;

/** Loads the plug-in from target/classes through the stand-in server and types its commands. */
public class FoxflyTest {
    private final Path config = Path.of("plugins/SanityTools/config.yml");
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private StandInServer server;

    @Before
    public void start() throws Exception {
        Files.deleteIfExists(config);
        restart();
    }

    private void restart() throws Exception {
        server = new StandInServer("classes", new PrintStream(out, true, StandardCharsets.UTF_8));
        server.player.op = true;
        server.player.health = 4;
        server.player.food = 3;
    }

    private String type(String... lines) {
        for (String line : lines) {
            server.dispatch(line);
        }
        String printed = out.toString(StandardCharsets.UTF_8);
        out.reset();
        return printed;
    }

    private void assertUnchanged() {
        assertEquals("Steve: health 4.0, food 3, allowFlight false, flying false, SURVIVAL", server.player.toString());
    }

    @Test
    public void enablingWritesEveryFlagTrueAndKeepsAnEditedConfig() throws Exception {
        assertTrue(type().contains("[§a+§r] §eSanityTools 1.3-FINAL"));
        // Turns every flag in the written file false. The restarted plug-in must keep this file
        // rather than rewrite it, so none of the commands then answers the player.
        Files.writeString(config, Files.readString(config).replace(": true", ": false"));
        restart();
        // Player messages start with [Steve], while the state line starts with Steve:, so this
        // matches only messages.
        assertFalse(type("/fly", "/heal", "/feed", "/gm1", "/ping").contains("[Steve]"));
        assertUnchanged();
    }

    @Test
    public void flyTurnsFlightOnThenOff() {
        assertTrue(type("/fly").contains("allowFlight true, flying true"));
        assertTrue(type("/fly").contains("allowFlight false, flying false"));
    }

    @Test
    public void healBringsHealthTo20() {
        assertTrue(type("/heal").contains("§lGeheilt!"));
        assertEquals(20, server.player.health, 0);
    }

    @Test
    public void feedBringsFoodTo20() {
        assertTrue(type("/feed").contains("§lgefüttert"));
        assertEquals(20, server.player.food);
    }

    @Test
    public void gm1SetsCreative() {
        assertTrue(type("/gm1").contains("§lGamemode 1!"));
        assertEquals(GameMode.CREATIVE, server.player.gameMode);
    }

    @Test
    public void pingTellsThePing() {
        server.player.ping = 42;
        assertTrue(type("/ping").contains("[Steve] §aDein Ping beträgt §l42 ms"));
    }

    @Test
    public void withoutPermissionNothingChanges() {
        server.player.op = false;
        assertTrue(type("/fly").contains("[Steve] §cDazu hast du keine Rechte!"));
        assertFalse(type("/heal", "/feed", "/gm1", "/ping").contains("[Steve]"));
        assertUnchanged();
    }

    @Test
    public void consoleIsToldOnlyAPlayerCanDoThis() {
        String answer = "[Console] Du musst ein Spieler sein um dies zu Tun!";
        // One console line per command, and each must be answered exactly once with this text.
        assertEquals(5, type("fly", "heal", "feed", "gm1", "ping").lines().filter(answer::equals).count());
    }

    @Test
    public void disablingSendsTheClosingLine() {
        // Empties the buffer of the enable line, so the check below sees only what disabling
        // prints.
        type();
        server.plugin.onDisable();
        assertTrue(type().contains("[§c-§r] §eSanityTools 1.3-FINAL"));
    }
}
