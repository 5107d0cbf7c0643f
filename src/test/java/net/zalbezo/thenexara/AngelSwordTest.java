/*
 * Scenario tests for the angel sword, driven through console commands. They check which entities
 * the right-click purge kills or removes, and the velocity and effects it leaves. They also cover
 * its drops, the range edge and the cooldown, and the sneaking use that grants flight until the
 * sword leaves the hand.
 */
package net.zalbezo.thenexara;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Mob;

class AngelSwordTest extends GameTest {
    @Test
    void holyPurgeAndWingsOfAscension() throws Exception {
        Mob zombie = spawn("minecraft:zombie 5 0 0");
        Mob guarded = spawn("minecraft:bat 0 0 3");
        // Both the bat and the second player are made invulnerable, yet the purge is still
        // expected to remove the bat and kill the player.
        guarded.m_20331_(true);
        ServerPlayer friend = new ServerPlayer(level);
        friend.m_20331_(true);
        level.m_7967_(friend);
        String out = run("give thenexara:angel_sword", "use");
        // f_82480_ is the y part of the zombie's velocity, which must be exactly 3.0 right after
        // the purge.
        assertEquals(3.0, zombie.m_20184_().f_82480_);
        assertTrue(zombie.m_21224_() && guarded.isRemoved() && friend.m_21224_());
        assertTrue(player.m_21023_(MobEffects.f_19617_));
        assertTrue(out.contains("[actionbar] DIVINE JUDGEMENT EXECUTED!"));
        out = run("tick", "look");
        assertTrue(player.m_21023_(MobEffects.f_19591_) && player.m_21023_(MobEffects.f_19603_));
        assertTrue(out.contains("minecraft:rotten_flesh x1"));
        int particles = level.particles.get("end_rod");
        // The 600 ticks wait out the purge's cooldown before the sneaking use, which must lift the
        // player to y 30 and grant flight.
        run("sneak on", "tick 600", "use", "tick");
        assertEquals(30.0, player.m_20186_());
        assertTrue(player.m_150110_().f_35935_ && player.m_150110_().f_35936_ && player.m_21023_(MobEffects.f_19610_));
        assertTrue(level.particles.get("end_rod") > particles);
    }

    @Test
    void theCooldownTheEdgeAndFlightOutOfHand() throws Exception {
        Mob edge = spawn("minecraft:zombie 24 0 0");
        Mob beyond = spawn("minecraft:zombie 24.5 0 0");
        // The zombie at distance 24 must die while the one at 24.5 keeps its full 20 health, so
        // the reach ends between them.
        run("give thenexara:angel_sword", "use");
        assertTrue(edge.m_21224_());
        assertEquals(20.0F, beyond.m_21223_());
        Mob late = spawn("minecraft:zombie 2 0 0");
        // 599 ticks after the second use the sword is still cooling down, so the zombie spawned
        // later stays unhurt.
        run("use", "tick 599", "use");
        assertEquals(20.0F, late.m_21223_());

        run("sneak on", "tick 600");
        Mob high = spawn("minecraft:zombie 2 30 0");
        // A sneaking use only grants flight, so the zombie at height 30 is not hit. Switching away
        // from the sword must then clear both flight flags.
        run("use", "slot 1", "tick");
        assertEquals(20.0F, high.m_21223_());
        assertFalse(player.m_150110_().f_35936_ || player.m_150110_().f_35935_);
        // The Bat form from the beast sword grants flight of its own, and leaving the angel sword
        // must not strip it.
        run("sneak off", "give thenexara:beast_sword", "use", "click Bat", "tick");
        assertTrue(player.m_150110_().f_35936_);
        run("slot 0", "sneak on", "tick 600", "use", "give minecraft:flint_and_steel", "tick");
        assertFalse(player.m_150110_().f_35936_ || player.m_150110_().f_35935_);
        // In creative mode both flight flags must survive leaving the sword.
        run("give thenexara:angel_sword", "gamemode creative", "tick 600", "use", "slot 1", "tick");
        assertTrue(player.m_150110_().f_35936_ && player.m_150110_().f_35935_);
    }
}
