/*
 * Builds one chunk holding a spawner and a chest, each with a block entity, and posts the
 * chunk-load event. On a server level the spawner turns to air and loses its block entity, while
 * the chest keeps both. A client-side level keeps its spawner. An entity placing a spawner is
 * cancelled, but placing a chest is not.
 */
package telreria;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Set;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.SpawnerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.event.level.ChunkEvent;

class SpawnerControlTest extends ModTest {
    static final BlockPos SPAWNER = new BlockPos(1, 40, 1), CHEST = new BlockPos(2, 40, 1);
    static final BlockState CHEST_STATE = new Block("minecraft:chest").m_49966_();

    @BeforeAll
    static void start() throws Exception {
        load();
    }

    static void loadChunk(Level level) {
        // setBlock drops any block entity at its position, so each block entity is put in after
        // its block; the reverse order would leave the chunk with none.
        level.m_7731_(SPAWNER, Blocks.f_50085_.m_49966_(), 3);
        level.m_46745_(SPAWNER).m_62954_().put(SPAWNER, new SpawnerBlockEntity());
        level.m_7731_(CHEST, CHEST_STATE, 3);
        level.m_46745_(CHEST).m_62954_().put(CHEST, new BlockEntity());
        // Both positions fall in chunk [0, 0], since 1 >> 4 and 2 >> 4 are both 0, so one load
        // event covers them.
        post(new ChunkEvent.Load(level.m_46745_(SPAWNER), level));
    }

    @Test
    void loadedChunkLosesItsSpawnersOnly() {
        ServerLevel level = new ServerLevel();
        loadChunk(level);
        assertTrue(level.m_8055_(SPAWNER).m_60713_(Blocks.f_50016_));
        assertEquals(CHEST_STATE, level.m_8055_(CHEST));
        assertEquals(Set.of(CHEST), level.m_46745_(SPAWNER).m_62954_().keySet());
    }

    @Test
    void clientChunkIsLeftAlone() {
        Level client = new Level(true);
        loadChunk(client);
        assertTrue(client.m_8055_(SPAWNER).m_60713_(Blocks.f_50085_));
    }

    @Test
    void entityPlacingSpawnerIsCancelled() {
        ServerLevel level = new ServerLevel();
        assertTrue(post(new BlockEvent.EntityPlaceEvent(level, SPAWNER, Blocks.f_50085_.m_49966_())));
        assertFalse(post(new BlockEvent.EntityPlaceEvent(level, CHEST, CHEST_STATE)));
    }
}
