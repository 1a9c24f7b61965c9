/*
 * Loads the mod with the badmobs and mca ids present and checks how it yields to them. The zombie
 * it otherwise refuses now joins and passes FinalizeSpawn. A kimetsunoyaiba slayer and an MCA
 * villager are kept from attacking or targeting each other in either direction, while a demon
 * attacking or targeting a villager is not cancelled.
 */
package telreria;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.world.entity.MobSpawnType;
import net.minecraftforge.event.entity.living.MobSpawnEvent;

class OtherModsPresentTest extends ModTest {
    static final String SLAYER = "kimetsunoyaiba:tanjiro", VILLAGER = "mca:female_villager";

    @BeforeAll
    static void start() throws Exception {
        load("badmobs", "mca");
    }

    @Test
    void badMobsLeavesListedMobsAlone() {
        assertTrue(LEVEL.m_7967_(mob("minecraft:zombie", LEVEL, 0)));
        assertFalse(post(new MobSpawnEvent.FinalizeSpawn(mob("minecraft:zombie", LEVEL, 0), LEVEL, MobSpawnType.SPAWN_EGG)));
    }

    @Test
    void mcaKeepsSlayersAndVillagersApart() {
        assertTrue(attack(SLAYER, VILLAGER));
        assertTrue(target(SLAYER, VILLAGER));
        assertTrue(attack(VILLAGER, SLAYER));
        assertTrue(target(VILLAGER, SLAYER));
        assertFalse(attack("kimetsunoyaiba:demon_1", VILLAGER));
        assertFalse(target("kimetsunoyaiba:demon_1", VILLAGER));
    }
}
