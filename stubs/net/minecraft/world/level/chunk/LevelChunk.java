// Stand-in for Minecraft 1.20.1's full chunk: its blocks and block entities by position.
package net.minecraft.world.level.chunk;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class LevelChunk extends ChunkAccess {
    private final ChunkPos pos;
    /**
     * Blocks sit in one map here; Minecraft stores them in chunk sections.
     */
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();

    public LevelChunk(ChunkPos pos) {
        this.pos = pos;
    }

    /** getBlockEntities() */
    public Map<BlockPos, BlockEntity> m_62954_() {
        return blockEntities;
    }

    /** getPos() */
    public ChunkPos m_7697_() {
        return pos;
    }
}
