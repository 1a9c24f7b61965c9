// Stand-in for Forge's chunk events.
package net.minecraftforge.event.level;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraftforge.eventbus.api.Event;

public class ChunkEvent extends Event {
    public static class Load extends ChunkEvent {
        private final ChunkAccess chunk;
        private final Level level;

        public Load(ChunkAccess chunk, Level level) {
            this.chunk = chunk;
            this.level = level;
        }

        public ChunkAccess getChunk() {
            return chunk;
        }

        public Level getLevel() {
            return level;
        }
    }
}
