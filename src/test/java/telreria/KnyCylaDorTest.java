/*
 * Counts how many of 200 FinalizeSpawn events survive for a given mob id and spawn reason. Spawn
 * eggs, commands, structures and events always pass, as does the muzan id on natural spawns.
 * Natural demon_1 spawns are thinned, and seven nearby demon_1 stop all further ones while demon_2
 * still passes. JUnit makes a new instance for each test by default, so each test gets a fresh
 * level and no test inherits another's mobs.
 */
package telreria;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraftforge.event.entity.living.MobSpawnEvent;

class KnyCylaDorTest extends ModTest {
    static final String DEMON = "kimetsunoyaiba:demon_1";
    final ServerLevel level = new ServerLevel();

    @BeforeAll
    static void start() throws Exception {
        load();
    }

    int passed(String id, MobSpawnType type) {
        int passed = 0;
        for (int i = 0; i < 200; i++) {
            MobSpawnEvent.FinalizeSpawn event = new MobSpawnEvent.FinalizeSpawn(mob(id, level, 0), level, type);
            post(event);
            if (!event.isSpawnCancelled()) passed++;
        }
        return passed;
    }

    @Test
    void exemptSpawnsAndBossesPass() {
        for (MobSpawnType type : new MobSpawnType[] {MobSpawnType.SPAWN_EGG, MobSpawnType.COMMAND, MobSpawnType.STRUCTURE, MobSpawnType.EVENT}) {
            assertEquals(200, passed(DEMON, type), type.name());
        }
        assertEquals(200, passed("kimetsunoyaiba:muzan", MobSpawnType.NATURAL));
    }

    @Test
    void ordinarySpawnsAreThinned() {
        int passed = passed(DEMON, MobSpawnType.NATURAL);
        // Thinning is random, so the test bounds the count instead of fixing it: at least 1 and
        // fewer than 40 of 200 survive.
        assertTrue(passed >= 1 && passed < 40, "passed: " + passed);
    }

    @Test
    void sevenOfTheTypeWithin64BlocksStopTheRest() {
        // These seven stand 100 blocks from the spawn point at x=0, outside the 64-block reach, so
        // spawns must still pass; the seven at x=10 to 16 are inside it.
        for (int i = 0; i < 7; i++) assertTrue(level.m_7967_(mob(DEMON, level, 100)));
        assertTrue(passed(DEMON, MobSpawnType.NATURAL) > 0);
        for (int i = 0; i < 7; i++) assertTrue(level.m_7967_(mob(DEMON, level, 10 + i)));
        assertEquals(0, passed(DEMON, MobSpawnType.NATURAL));
        assertTrue(passed("kimetsunoyaiba:demon_2", MobSpawnType.NATURAL) > 0);
    }
}
