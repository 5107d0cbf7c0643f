/*
 * Tests the time rewind sword. A mob killed nearby drops an item tagged with its type under
 * rewind_mob, and a use consumes that item and revives the mob on the 45th tick. A sneaking use
 * winds the day time back, clamped at 0. A keypress jumps thirty days ahead, emptying the hand,
 * applying an effect and placing a set of blocks nearby.
 */
package net.zalbezo.thenexara;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.zalbezo.thenexara.item.ModItems;

class TimeRewindSwordTest extends GameTest {
    /**
     * Counts every Mob within 20 blocks of the player, so it also counts a revived zombie.
     */
    private int zombies() { return level.m_45976_(Mob.class, player.m_20191_().m_82400_(20)).size(); }

    private boolean is(int x, int y, int z, Block block) { return level.m_8055_(new BlockPos(x, y, z)).m_60713_(block); }

    @Test
    void reviveRewindAndJumpThirtyDays() throws Exception {
        Mob zombie = spawn("minecraft:zombie 2 0 0");
        run("give thenexara:time_rewind_sword", "kill " + zombie.m_19879_(), "tick 20");
        ItemEntity drop = level.m_45976_(ItemEntity.class, player.m_20191_().m_82400_(5)).get(0);
        // The dropped item's tag must name the killed mob's type.
        assertEquals("minecraft:zombie", drop.m_32055_().m_41783_().m_128461_("rewind_mob"));
        run("use", "tick 45");
        assertTrue(drop.isRemoved());
        assertEquals(1, zombies());

        run("tick 1000", "sneak on", "use");
        // About 1065 ticks have run by this point and the day time must read 65, so the sneaking
        // use takes it back 1000 ticks.
        assertEquals(65, level.m_46468_());
        run("sneak off", "key 334");
        // The loop polls up to 100 times with a short sleep, until the jump passes day 30 at
        // 720000 ticks, since the jump may finish later than the keypress.
        for (int i = 0; i < 100 && level.m_46468_() < 720000; i++) {
            Thread.sleep(20);
            run("tick");
        }
        // The expected value is 720000 plus 66, the day time at the keypress tick, plus however
        // many game ticks have passed since game time 1066.
        assertEquals(720066 + (level.m_46467_() - 1066), level.m_46468_());
        assertTrue(player.m_21205_().m_41619_() && player.m_21023_(MobEffects.f_19604_));
        assertTrue(is(0, -1, 6, Blocks.f_50652_) && is(1, 1, 6, Blocks.f_50185_) && is(0, 3, 6, Blocks.f_50398_) && is(0, 1, 7, Blocks.f_50016_) && is(0, 2, 7, Blocks.f_50705_));
        String look = run("look");
        assertTrue(look.contains("oak_log=") && look.contains("grass=") && look.contains("fern="));
    }

    @Test
    void countdownWithoutRestartClampAndTheJumpsRefusals() throws Exception {
        Entity zombie = spawn("minecraft:zombie 2 0 0");
        // The second use falls within the countdown and must not restart it. With 20 + 24 = 44
        // ticks after the first use there is still no zombie, and on tick 45 it returns.
        run("give thenexara:time_rewind_sword", "kill " + zombie.m_19879_(), "use", "tick 20", "use", "tick 24");
        assertEquals(0, zombies());
        run("tick");
        assertEquals(1, zombies());
        run("tick 500", "sneak on", "use");
        // Only about 545 ticks have passed here, so the sneaking use must clamp the day time to 0
        // instead of going negative.
        assertEquals(0, level.m_46468_());

        run("slot 1", "give thenexara:angel_sword", "key 334");
        // With the angel sword held, the key does nothing, and the day time moves only by the one
        // tick the keypress runs.
        assertEquals(1, level.m_46468_());
        run("slot 0", "gamemode creative", "key 334");
        // In creative mode the jump must leave the sword in the hand.
        assertSame(ModItems.TIME_REWIND_SWORD.get(), player.m_21205_().m_41720_());
    }
}
