/*
 * Tests the beast sword. Key 334 or a use opens BeastSelectionScreen. Typing filters the creature
 * list and the arrow buttons scroll it. Clicking a creature writes the NexaraMorph persistent tag
 * on both the server and the client player and applies that form's effects, abilities and
 * rendering. Clicking HUMAN clears all of that.
 */
package net.zalbezo.thenexara;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.gui.components.Button;
import net.minecraft.world.effect.MobEffects;
import net.zalbezo.thenexara.item.BeastSelectionScreen;
import net.zalbezo.thenexara.item.BeastTransformPacket;
import net.zalbezo.thenexara.item.NetworkHandler;

class BeastSwordTest extends GameTest {
    private List<String> creatures() {
        // Keeps button captions longer than one character that do not contain HUMAN, which drops
        // the arrow buttons and the human entry. For example, the captions ↑, Spider and HUMAN
        // give [Spider].
        return mc.f_91080_.widgets.stream().filter(w -> w instanceof Button).map(w -> w.getMessage().getString()).filter(s -> s.length() > 1 && !s.contains("HUMAN")).toList();
    }

    /**
     * Reads the client player's copy of the tag, to check that the form reached the client too.
     */
    private String morph() { return mc.f_91074_.getPersistentData().m_128461_("NexaraMorph"); }

    @Test
    void theMenuTheSpiderFormAndBackToHuman() throws Exception {
        run("give thenexara:beast_sword", "key 334");
        assertInstanceOf(BeastSelectionScreen.class, mc.f_91080_);
        // Closing the menu here means the following use has to reopen it.
        mc.f_91080_.m_7379_();
        run("use", "type spi");
        assertEquals(List.of("Cave Spider", "Spider"), creatures());
        String out = run("click Spider", "sneak on", "look");
        assertNull(mc.f_91080_);
        assertEquals("minecraft:spider", player.getPersistentData().m_128461_("NexaraMorph"));
        assertEquals("minecraft:spider", morph());
        assertTrue(player.m_21023_(MobEffects.f_19609_) && player.m_21023_(MobEffects.f_19596_));
        // The Spider form must shift the drawn player model by -0.13 while sneaking.
        assertTrue(out.contains("Form: minecraft:spider") && out.contains("Drawn: minecraft:spider minecraft:textures/entity/spider.png at 0.00 -0.13"));
        // Walking into two stacked cobblestone blocks for 12 ticks must lift the spider-form
        // player above y 1.5, which shows it can climb walls.
        run("sneak off", "setblock 1 0 0 minecraft:cobblestone", "setblock 1 1 0 minecraft:cobblestone", "move 0.3 0", "tick 12");
        assertTrue(player.m_20186_() > 1.5);
        run("use", "click HUMAN");
        assertEquals("human", morph());
        assertTrue(player.getActiveEffects().isEmpty());
        // 7.0 is the attack damage expected once the player is human again.
        assertEquals(7.0, player.attackDamage());
        assertTrue(run("look").contains("Drawn: minecraft:player"));
    }

    @Test
    void searchScrollAFormReplacingAnotherAndTheFormsAbilities() throws Exception {
        // This packet is sent before the sword is given, so it must change nothing.
        NetworkHandler.CHANNEL.sendToServer(new BeastTransformPacket("minecraft:warden"));
        assertTrue(player.getActiveEffects().isEmpty());
        run("give thenexara:beast_sword", "use");
        // The first visible entries are expected to be Bat after one step up and Allay after one
        // step down.
        run("click ↑");
        assertEquals("Bat", creatures().get(0));
        run("click ↓");
        assertEquals("Allay", creatures().get(0));
        // After forty more steps down, the seventh visible entry must be Herobrine.
        for (int i = 0; i < 40; i++) run("click ↓");
        assertEquals("Herobrine", creatures().get(6));
        run("type zz");
        assertEquals(List.of(), creatures());

        // The second transform replaces the first, and 11.0 is the damage expected afterwards.
        NetworkHandler.CHANNEL.sendToServer(new BeastTransformPacket("minecraft:iron_golem"));
        NetworkHandler.CHANNEL.sendToServer(new BeastTransformPacket("minecraft:enderman"));
        assertEquals(11.0, player.attackDamage());
        // Standing in water as an enderman must cost exactly 1 health, taking the player from 20
        // to 19.
        run("setblock 0 0 0 minecraft:water", "tick");
        assertEquals(19.0F, player.m_21223_());
        NetworkHandler.CHANNEL.sendToServer(new BeastTransformPacket("minecraft:chicken"));
        // Falling from y 10 as a chicken must cap vertical speed at -0.05 and build up no fall
        // distance.
        run("tp 0 10 0", "tick 5");
        assertEquals(-0.05, player.m_20184_().f_82480_);
        assertEquals(0.0F, player.f_19789_);
    }
}
