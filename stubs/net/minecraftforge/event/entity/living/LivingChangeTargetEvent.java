// Stand-in for Forge's event fired as a living entity changes its target.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Event;

/**
 * Unlike Forge's event, has no new target or target type.
 */
public class LivingChangeTargetEvent extends Event {
    private final LivingEntity entity;
    private final LivingEntity originalTarget;

    public LivingChangeTargetEvent(LivingEntity entity, LivingEntity originalTarget) {
        this.entity = entity;
        this.originalTarget = originalTarget;
    }

    public LivingEntity getEntity() {
        return entity;
    }

    public LivingEntity getOriginalTarget() {
        return originalTarget;
    }
}
