/*
 * Base class for the scenario tests. Before each test it starts a fresh game through Main.start
 * and caches the client, the server player and the server level. run sends console commands to
 * Main.run and returns everything printed meanwhile. spawn uses that printed output to look up the
 * new entity by its id.
 */
package net.zalbezo.thenexara;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.BeforeEach;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

abstract class GameTest {
    protected Minecraft mc;
    protected ServerPlayer player;
    protected ServerLevel level;

    @BeforeEach
    void startGame() throws Exception {
        // The property must be set before Main.start so the game reads it when starting.
        System.setProperty("standin.fast", "true");
        Main.start();
        mc = Minecraft.m_91087_();
        player = mc.server.player;
        level = mc.server.level;
    }

    protected String run(String... commands) throws Exception {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // System.out is swapped for a UTF-8 buffer so output containing symbols such as arrows
        // comes back intact. The finally block restores the real stream even when a command
        // throws; without it, every later print would be lost.
        System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
        try {
            for (String command : commands) Main.run(command);
        } finally {
            System.setOut(console);
        }
        return out.toString(StandardCharsets.UTF_8);
    }

    @SuppressWarnings("unchecked")
    protected <T extends Entity> T spawn(String typeAndPosition) throws Exception {
        // The last space-separated token of the reply is the entity id, so a reply ending in " 42"
        // gives entity 42. A non-numeric token throws NumberFormatException. A wrong type
        // parameter fails with ClassCastException when the caller assigns the result.
        String out = run("spawn " + typeAndPosition).trim();
        return (T) level.m_6815_(Integer.parseInt(out.substring(out.lastIndexOf(' ') + 1)));
    }
}
