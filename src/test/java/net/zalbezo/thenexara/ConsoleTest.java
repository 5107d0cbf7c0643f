/*
 * Checks that one console session reports an unknown item and an unknown command, and that look
 * shows the held slot together with the angel sword's Shift + Right Click tooltip line.
 */
package net.zalbezo.thenexara;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ConsoleTest extends GameTest {
    @Test
    void aSessionShowsTheHeldSwordAndAnswersAnUnknownCommand() throws Exception {
        String out = run("give thenexara:angel_sword", "slot 1", "give thenexara:void_sword", "fly", "slot 0", "look");
        assertTrue(out.contains("Unknown item: thenexara:void_sword"));
        assertTrue(out.contains("Unknown command: fly"));
        assertTrue(out.contains("holds (slot 0): thenexara:angel_sword x1"));
        assertTrue(out.contains("| Shift + Right Click: Wings of Ascension"));
    }
}
