// Stand-in for Minecraft 1.20.1's entity: a type, a level and a position.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class Entity {
    private final EntityType type;
    private final Level level;
    private final AABB box;

    /** 0.6 wide and 1.8 high, standing at the position */
    public Entity(EntityType type, Level level, double x, double y, double z) {
        this.type = type;
        this.level = level;
        box = new AABB(x - 0.3, y, z - 0.3, x + 0.3, y + 1.8, z + 0.3);
    }

    /** getType() */
    public EntityType m_6095_() {
        return type;
    }

    /** level() */
    public Level m_9236_() {
        return level;
    }

    /** getBoundingBox() */
    public AABB m_20191_() {
        return box;
    }
}
