/*
 * Tests Herobrine's summoning ritual and fight. Two gold blocks topped with netherrack, lit with
 * flint and steel, must summon him with a title, midnight, thunder and a boss bar. The tests then
 * check boss-bar progress, drops and death sounds, and removal 100 ticks after death. They also
 * check that three damage types are refused, that a jumpscare comes after 200 ticks, and that a
 * wrong pillar or the wrong held item summons nothing.
 */
package net.zalbezo.thenexara;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.zalbezo.thenexara.item.HerobrineEntity;

class HerobrineTest extends GameTest {
    private void buildPillar() throws Exception {
        run("setblock 5 0 0 minecraft:gold_block", "setblock 5 1 0 minecraft:gold_block", "setblock 5 2 0 minecraft:netherrack", "give minecraft:flint_and_steel");
    }

    /**
     * Takes the first Herobrine within 10 blocks of the player. get(0) throws when none was
     * summoned.
     */
    private HerobrineEntity herobrine() { return level.m_45976_(HerobrineEntity.class, player.m_20191_().m_82400_(10)).get(0); }

    @Test
    void theRitualTheFightAndTheDeath() throws Exception {
        buildPillar();
        String out = run("useon 5 2 0");
        HerobrineEntity herobrine = herobrine();
        assertTrue(out.contains("[title] HE HAS RETURNED\n[subtitle] The Legend has Awakened..."));
        // Day time 18000 is midnight.
        assertEquals(18000, level.m_46468_());
        assertEquals("thunder (12000)", level.weather());
        // The upper gold block must be gone after the ritual.
        assertTrue(level.m_8055_(new BlockPos(5, 1, 0)).m_60795_());
        assertEquals("HEROBRINE", player.bossBars.get(0).name.getString());
        assertTrue(run("look").contains("thenexara:herobrine thenexara:textures/entity/herobrine.png"));
        // 500 generic damage against 1000 health leaves half, so after one tick the boss bar must
        // read 0.5.
        herobrine.m_6469_(herobrine.m_269291_().m_269425_(), 500);
        run("tick");
        assertEquals(0.5F, player.bossBars.get(0).getProgress());
        out = run("kill " + herobrine.m_19879_(), "tick 100");
        // Expects ten item drops, eight growl sounds and, last of all, an explosion sound over the
        // 100 ticks after death.
        assertEquals(10, level.m_45976_(ItemEntity.class, herobrine.m_20191_().m_82400_(20)).size());
        assertEquals(8, out.split("ender_dragon.growl").length - 1);
        assertTrue(out.endsWith("[sound] minecraft:entity.generic.explode\n"));
        assertTrue(herobrine.isRemoved() && player.bossBars.isEmpty());
    }

    @Test
    void aWrongPillarImmunitiesTheJumpscareAndTheEndOfDeath() throws Exception {
        buildPillar();
        // First the base is dirt, then the player holds another slot; neither attempt may summon,
        // so the day time stays 0.
        run("setblock 5 0 0 minecraft:dirt", "useon 5 2 0", "setblock 5 0 0 minecraft:gold_block", "slot 1", "useon 5 2 0", "slot 0");
        assertEquals(0, level.m_46468_());
        // Posting the right-click directly must return true, meaning a listener canceled the
        // event, and it must summon Herobrine with the gold base restored.
        assertTrue(MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, InteractionHand.MAIN_HAND, new BlockPos(5, 2, 0))));
        HerobrineEntity herobrine = herobrine();
        // None of these three damage types may hurt him, so each hurt call must return false.
        for (ResourceKey<DamageType> type : List.of(DamageTypes.f_268450_, DamageTypes.f_268631_, DamageTypes.f_268468_)) {
            assertFalse(herobrine.m_6469_(new DamageSource(type, null), 10));
        }
        // The jumpscare must not happen on tick 199 but must happen on tick 200, with a chat line
        // and two effects.
        run("tick 199");
        assertFalse(player.m_21023_(MobEffects.f_19610_));
        assertTrue(run("tick").contains("[chat] "));
        assertTrue(player.m_21023_(MobEffects.f_19610_) && player.m_21023_(MobEffects.f_19604_));
        // 99 ticks after the kill he must still exist, and he must be removed on the 100th.
        run("kill " + herobrine.m_19879_(), "tick 99");
        assertFalse(herobrine.isRemoved());
        run("tick");
        assertTrue(herobrine.isRemoved());
    }
}
