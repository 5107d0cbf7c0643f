/*
 * Lets the player pick a form from every registered entity type outside MobCategory.MISC, filtered
 * by a case-insensitive search on display names and shown seven at a time. Each pick, or the back
 * button, sends a BeastTransformPacket carrying the registry id or "human" and closes the screen.
 * Any change to the search text or scroll position discards all widgets and rebuilds them, so
 * lastSearch and scrollOffset carry the state across rebuilds.
 */
package net.zalbezo.thenexara.item;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;

@OnlyIn(Dist.CLIENT)
public class BeastSelectionScreen extends Screen {
    /**
     * Built once from the registry in the constructor; every search filters this full list, not
     * the previous result.
     */
    private final List<EntityType<?>> allEntities;
    private List<EntityType<?>> filteredEntities;
    private int scrollOffset = 0;
    private static final int BUTTONS_PER_PAGE = 7;
    private EditBox searchBox;

    public BeastSelectionScreen() {
        super(Component.m_237113_("Beast Selection"));
        this.allEntities = ForgeRegistries.ENTITY_TYPES.getValues().stream()
                .filter(type -> type.m_20674_() != MobCategory.MISC)
                .collect(Collectors.toList());
        this.filteredEntities = new ArrayList<>(allEntities);
    }

    /**
     * Survives widget rebuilds so each new EditBox is refilled with the text the old one held.
     */
    private String lastSearch = "";

    @Override
    protected void m_7856_() {
        renderWidgets();
    }

    private void renderWidgets() {
        this.m_169413_();


        this.searchBox = new EditBox(this.f_96547_, this.f_96543_ / 2 - 100, 22, 200, 20, Component.m_237113_("Search..."));
        this.searchBox.m_94144_(this.lastSearch);
        this.searchBox.m_94182_(true);
        this.searchBox.m_94202_(0xFFFFFF);
        // The responder rebuilds the whole widget set, which replaces this box with a new one
        // preset from lastSearch.
        this.searchBox.m_94151_(s -> {
            this.lastSearch = s;
            this.updateSearch(s);
            this.renderWidgets();
        });
        this.m_142416_(this.searchBox);

        // Focus goes to the search box only when nothing holds focus yet.
        if (this.m_7222_() == null) {
            this.m_264313_(this.searchBox);
        }

        this.m_142416_(Button.m_253074_(Component.m_237113_("§a⏎ BACK TO HUMAN"), button -> {
            NetworkHandler.CHANNEL.sendToServer(new BeastTransformPacket("human"));
            this.m_7379_();
        }).m_252987_(this.f_96543_ / 2 - 100, 45, 200, 20).m_253136_());

        int startY = 70;
        for (int i = 0; i < BUTTONS_PER_PAGE; i++) {
            int index = scrollOffset + i;
            // Example: with 10 matches and scrollOffset 3, indices 3 to 9 get buttons at y 70, 92,
            // … 202; slots past the end of the list stay empty.
            if (index < filteredEntities.size()) {
                EntityType<?> type = filteredEntities.get(index);
                // The registry id string is captured per button so the lambda sends the id rather
                // than the displayed name.
                String technicalName = ForgeRegistries.ENTITY_TYPES.getKey(type).toString();
                this.m_142416_(Button.m_253074_(type.m_20676_(), button -> {
                    NetworkHandler.CHANNEL.sendToServer(new BeastTransformPacket(technicalName));
                    this.m_7379_();
                }).m_252987_(this.f_96543_ / 2 - 100, startY + i * 22, 200, 20).m_253136_());
            }
        }

        this.m_142416_(Button.m_253074_(Component.m_237113_("↑"), b -> {
            if (scrollOffset > 0) { scrollOffset--; renderWidgets(); }
        }).m_252987_(this.f_96543_ / 2 + 105, startY, 20, 20).m_253136_());

        this.m_142416_(Button.m_253074_(Component.m_237113_("↓"), b -> {
            // Scrolling stops once the last match is on screen: with 10 matches the offset tops
            // out at 3. This arrow sits at 70 + 6 × 22 = 202, beside the seventh slot.
            if (scrollOffset + BUTTONS_PER_PAGE < filteredEntities.size()) { scrollOffset++; renderWidgets(); }
        }).m_252987_(this.f_96543_ / 2 + 105, startY + ((BUTTONS_PER_PAGE - 1) * 22), 20, 20).m_253136_());
    }

    private void updateSearch(String query) {
        this.filteredEntities = allEntities.stream()
                .filter(type -> type.m_20676_().getString().toLowerCase().contains(query.toLowerCase()))
                .collect(Collectors.toList());
        this.scrollOffset = 0;
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        this.m_280273_(guiGraphics);
        guiGraphics.m_280137_(this.f_96547_, "§6§lBEAST SELECTION GUIDE", this.f_96543_ / 2, 8, 0xFFFFFF);


        // The placeholder text is drawn only while the box is empty and unfocused.
        if (this.searchBox.m_94155_().isEmpty() && !this.searchBox.m_93696_()) {
            guiGraphics.m_280488_(this.f_96547_, "Search...", this.f_96543_ / 2 - 95, 28, 0x888888);
        }

        super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
    }

    @Override
    public boolean m_7043_() { return false; }
}
