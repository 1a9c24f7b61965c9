// Stand-in for Minecraft 1.20.1's mob.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

/**
 * Concrete here; Minecraft's Mob is abstract.
 */
public class Mob extends LivingEntity {
    public Mob(EntityType type, Level level, double x, double y, double z) {
        super(type, level, x, y, z);
    }
}
