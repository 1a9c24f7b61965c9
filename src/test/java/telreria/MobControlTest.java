/*
 * Checks that a listed vanilla mob, minecraft:zombie, is refused both when it joins a level and at
 * FinalizeSpawn. An unlisted vanilla mob, another mod's mob with the same path and a non-living
 * entity with the zombie id all get through. addFreshEntity returns false on a cancelled join
 * while post returns true on a cancelled spawn, so the two paths assert opposite booleans.
 */
package telreria;

import static net.minecraft.server.Main.type;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraftforge.event.entity.living.MobSpawnEvent;

class MobControlTest extends ModTest {
    final ServerLevel level = new ServerLevel();

    @BeforeAll
    static void start() throws Exception {
        load();
    }

    boolean finalizeCancelled(String id) {
        return post(new MobSpawnEvent.FinalizeSpawn(mob(id, level, 0), level, MobSpawnType.SPAWN_EGG));
    }

    @Test
    void listedVanillaMobIsCancelledOnBothPaths() {
        assertFalse(level.m_7967_(mob("minecraft:zombie", level, 0)));
        assertTrue(finalizeCancelled("minecraft:zombie"));
    }

    @Test
    void unlistedForeignAndNonLivingEntitiesPass() {
        for (String id : new String[] {"minecraft:cow", "othermod:zombie"}) {
            assertTrue(level.m_7967_(mob(id, level, 0)), id);
            assertFalse(finalizeCancelled(id), id);
        }
        // Only living entities are filtered, whatever their id.
        assertTrue(level.m_7967_(new Entity(type("minecraft:zombie"), level, 0, 64, 0)));
    }
}
