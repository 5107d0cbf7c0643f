// Stand-in for Minecraft's Tiers.
package net.minecraft.world.item;

/**
 * Lacks wood and gold and keeps only the damage bonus.
 */
public enum Tiers {
    STONE(1), IRON(2), DIAMOND(3), NETHERITE(4);

    final float attackDamageBonus;

    Tiers(float attackDamageBonus) { this.attackDamageBonus = attackDamageBonus; }
}
