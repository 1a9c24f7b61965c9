package environment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.SpawnerBlockEntity;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.event.level.ChunkEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Not annotated as a subscriber. Its static handlers receive events only after register() has been
 * called.
 */
public class SpawnerControl {

    public static void register() {
        // register this class (static handlers) with Forge event bus
        MinecraftForge.EVENT_BUS.register(SpawnerControl.class);
        System.out.println("[KNY-Extras] SpawnerControl registered (spawners will be removed/blocked).");
    }

    /**
     * Remove any spawner block entities as chunks load.
     * This catches pre-existing spawners saved in the world as well as new spawners discovered when chunks load.
     */
    @SubscribeEvent
    public static void onChunkLoad(ChunkEvent.Load event) {
        // Only full chunks in server levels are processed; client levels and other chunk kinds are
        // skipped.
        if (!(event.getLevel() instanceof ServerLevel level)) return;
        if (!(event.getChunk() instanceof LevelChunk chunk)) return;

        // Collect positions first to avoid ConcurrentModification when removing blocks during iteration.
        List<BlockPos> toRemove = new ArrayList<>();
        for (Map.Entry<BlockPos, BlockEntity> e : chunk.m_62954_().entrySet()) {
            // Matches on the block entity, so any SpawnerBlockEntity subclass is removed as well.
            if (e.getValue() instanceof SpawnerBlockEntity) {
                toRemove.add(e.getKey());
            }
        }

        for (BlockPos pos : toRemove) {
            // Replace the spawner block with air.
            // Flag 18 = 2 (send to client) | 16 (no shape updates). With no neighbour updates either,
            // nothing reaches into the chunks around this one while it is still loading.
            level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 18);
        }

        // Logs only when something was removed, to avoid one line per chunk load.
        if (!toRemove.isEmpty()) {
            System.out.println("[KNY-Extras] Removed " + toRemove.size() + " spawner(s) in chunk " + chunk.m_7697_());
        }
    }

    /**
     * Prevent entities from placing spawner blocks on server-side.
     */
    @SubscribeEvent
    public static void onBlockPlaced(BlockEvent.EntityPlaceEvent event) {
        // Only care about server side
        if (!(event.getLevel() instanceof ServerLevel)) return;

        // Only placements made by entities fire this event. Blocks set directly by code or
        // commands are not seen here.
        if (event.getPlacedBlock().m_60713_(Blocks.f_50085_)) {
            event.setCanceled(true);

            System.out.println("[KNY-Extras] Blocked spawner placement at " + event.getPos());
        }
    }
}
