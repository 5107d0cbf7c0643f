/*
 * Tests the void sword's soul count, kept in the souls tag of the held stack. Kills add one soul
 * up to 50 and raise attack damage. Interacting with a living target siphons it for one soul, on a
 * 400-tick cooldown. One soul escapes every 401 ticks. A HUD gauge shows the count only while the
 * sword is held.
 */
package net.zalbezo.thenexara;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Mob;

class VoidSwordTest extends GameTest {
    private int souls() { return player.m_21205_().m_41784_().m_128451_("souls"); }

    @Test
    void killsFeedSoulsThatAddDamageAndSiphonTakesOne() throws Exception {
        Mob zombie = spawn("minecraft:zombie 1 0 0");
        String hit = "hit " + zombie.m_19879_();
        // The fourth hit must kill the zombie and bring the count to 1 of 50.
        String out = run("give thenexara:the_void_sword", hit, hit, hit, hit);
        assertTrue(zombie.m_21224_());
        assertTrue(out.contains("[actionbar] The abyss consumes a new soul... (1/50)"));
        // With one soul, the attack damage must read 6.0.
        assertEquals(6.0, player.attackDamage());
        assertTrue(run("look").contains("| Captured Souls: 1 / 50"));
        Mob chicken = spawn("minecraft:chicken 1 0 1");
        run("interact " + chicken.m_19879_());
        assertTrue(chicken.isRemoved() && chicken.m_21023_(MobEffects.f_19615_));
        assertEquals(2, souls());
        // The siphoned chicken must leave no feather drop.
        assertFalse(run("look").contains("feather"));
        assertTrue(mc.frame().drawn.contains("Soul Gauge: 2 / 50"));
        out = run("tick 401");
        assertTrue(out.contains("An unstable soul has escaped the blade!"));
        assertEquals(1, souls());
    }

    @Test
    void theCapTheDecayTheSiphonCooldownAndTheGauge() throws Exception {
        run("give thenexara:the_void_sword");
        // Writes 50 souls straight into the tag to start at the cap.
        player.m_21205_().m_41784_().m_128405_("souls", 50);
        Mob zombie = spawn("minecraft:zombie 1 0 0");
        // 19 damage leaves the zombie with 1 health, so the next hit kills it. At the cap this
        // kill must add no soul and print no message.
        zombie.m_6469_(zombie.m_269291_().m_269425_(), 19);
        assertFalse(run("hit " + zombie.m_19879_()).contains("abyss"));
        assertEquals(50, souls());

        // The count must hold for 400 ticks and drop by one on the 401st, and the same again for
        // the next cycle.
        run("tick 400");
        assertEquals(50, souls());
        run("tick");
        assertEquals(49, souls());
        run("tick 400");
        assertEquals(49, souls());
        run("tick");
        assertEquals(48, souls());

        Mob first = spawn("minecraft:chicken 1 0 1");
        Mob second = spawn("minecraft:chicken 2 0 1");
        // The second siphon 399 ticks after the first must fail, and it must succeed one tick
        // later.
        run("interact " + first.m_19879_(), "tick 399", "interact " + second.m_19879_());
        assertFalse(second.isRemoved());
        run("tick", "interact " + second.m_19879_());
        assertTrue(second.isRemoved());
        ServerPlayer other = new ServerPlayer(level);
        level.m_7967_(other);
        // The siphon must also kill another player.
        run("tick 400", "interact " + other.m_19879_());
        assertTrue(other.m_21224_());

        run("slot 1", "give thenexara:angel_sword");
        // With another item held, no drawn line may mention the gauge.
        assertFalse(String.join("", mc.frame().drawn).contains("Soul Gauge"));
    }
}
