// Stand-in for Minecraft's Bat: a bat flies, so it does not fall.
package net.minecraft.world.entity.ambient;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class Bat extends Mob {
    public Bat(EntityType<? extends Bat> type, Level level) {
        super(type, level);
        m_20242_(true);
    }
}
