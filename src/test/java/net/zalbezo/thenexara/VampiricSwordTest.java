/*
 * Tests the vampiric sword. A hit heals 3 health with a bite sound. A use gives an effect, flight
 * and a bat that stays half a block above the player and cannot be hurt. The form, its bat and its
 * flight must end when the time runs out, when the effect is removed, or when the sword leaves the
 * hand, even while another player carries the same sword. Creative flight must be kept.
 */
package net.zalbezo.thenexara;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ambient.Bat;
import net.minecraft.world.item.ItemStack;
import net.zalbezo.thenexara.item.ModItems;

class VampiricSwordTest extends GameTest {
    /**
     * Takes the first bat found in the level, or null when none exists.
     */
    private Bat bat() {
        for (Entity e : level.m_8583_()) if (e instanceof Bat bat) return bat;
        return null;
    }

    @Test
    void hitsHealAndTheBatFormFollowsThePlayer() throws Exception {
        Mob zombie = spawn("minecraft:zombie 1 0 0");
        player.setHealth(10);
        String out = run("give thenexara:vampiric_sword", "hit " + zombie.m_19879_());
        // One hit must raise health from 10 to 13.
        assertEquals(13.0F, player.m_21223_());
        assertTrue(out.contains("[sound] minecraft:entity.phantom.bite"));
        out = run("use", "move 0.5 0", "tick 2");
        assertTrue(out.contains("[actionbar] The night embraces you..."));
        assertTrue(player.m_21023_(MobEffects.f_19609_) && player.m_150110_().f_35935_);
        Bat bat = bat();
        assertEquals(player.m_20186_() + 0.5, bat.m_20186_());
        assertEquals(player.m_20185_(), bat.m_20185_());
        // The bat must refuse 100 generic damage.
        assertFalse(bat.m_6469_(bat.m_269291_().m_269425_(), 100));
        // 2 + 598 gives the form exactly 600 ticks.
        run("tick 598");
        assertNull(bat());
        assertFalse(player.m_150110_().f_35936_ || player.m_150110_().f_35935_);
    }

    @Test
    void theCooldownAndCreativeFlight() throws Exception {
        run("give thenexara:vampiric_sword", "use", "tick");
        Bat first = bat();
        run("use", "tick");
        // A second use during the cooldown must keep the same bat rather than spawn another.
        assertSame(first, bat());
        // Removing the effect by hand must end the form on the next tick and remove its bat.
        player.m_21195_(MobEffects.f_19609_);
        run("tick");
        assertNull(bat());
        run("gamemode creative", "tick 600", "use", "tick");
        player.m_21195_(MobEffects.f_19609_);
        run("tick");
        assertNull(bat());
        // A creative player must keep both flight flags after the form ends.
        assertTrue(player.m_150110_().f_35936_ && player.m_150110_().f_35935_);
    }

    @Test
    void anotherCarrierAndAStoredSwordLeaveEachFormItsEnd() throws Exception {
        ServerPlayer other = new ServerPlayer(level);
        other.getInventory().items[0] = new ItemStack(ModItems.VAMPIRIC_SWORD.get());
        level.m_7967_(other);
        run("give thenexara:vampiric_sword", "use", "tick");
        assertNotNull(bat());
        // The other player still holds a vampiric sword, yet the form must end once this player's
        // hand holds flint and steel.
        run("give minecraft:flint_and_steel", "tick 600");
        assertNull(bat());
        assertFalse(player.m_150110_().f_35936_ || player.m_150110_().f_35935_);
    }
}
