// Stand-in for Minecraft's MutableComponent.
package net.minecraft.network.chat;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.regex.*;

import net.minecraft.ChatFormatting;
import net.minecraftforge.fml.ModLoader;

public class MutableComponent implements Component {
    private static Map<String, String> language;
    private static final Pattern WORD_START = Pattern.compile("\\b\\w");
    private final String text;
    private final boolean translatable;

    MutableComponent(String text, boolean translatable) {
        this.text = text;
        this.translatable = translatable;
    }

    /**
     * The formats are ignored and this is returned unchanged; Minecraft applies them to the style.
     */
    public MutableComponent m_130944_(ChatFormatting... formats) { return this; }

    @Override
    public String getString() {
        if (!translatable) return text;
        // A missing key such as entity.minecraft.iron_golem gives "Iron Golem" here, where
        // Minecraft shows the raw key.
        String name = text.startsWith("entity.minecraft.") ? WORD_START.matcher(text.substring(17).replace('_', ' ')).replaceAll(m -> m.group().toUpperCase()) : text;
        return language().getOrDefault(text, name);
    }

    private static synchronized Map<String, String> language() {
        if (language == null) {
            language = new HashMap<>();
            try (InputStream in = MutableComponent.class.getClassLoader().getResourceAsStream("assets/" + ModLoader.modId + "/lang/en_us.json")) {
                if (in != null) {
                    Matcher m = Pattern.compile("\"([^\"]+)\"\\s*:\\s*\"([^\"]*)\"").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                    while (m.find()) language.put(m.group(1), m.group(2));
                }
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return language;
    }
}
