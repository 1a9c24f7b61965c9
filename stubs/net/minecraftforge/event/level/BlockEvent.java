// Stand-in for Forge's block events.
package net.minecraftforge.event.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.eventbus.api.Event;

public class BlockEvent extends Event {
    /** An entity places a block. */
    public static class EntityPlaceEvent extends BlockEvent {
        private final Level level;
        private final BlockPos pos;
        private final BlockState placedBlock;

        /**
         * Forge's event also carries the placing entity, block snapshot and placed-against state.
         */
        public EntityPlaceEvent(Level level, BlockPos pos, BlockState placedBlock) {
            this.level = level;
            this.pos = pos;
            this.placedBlock = placedBlock;
        }

        public Level getLevel() {
            return level;
        }

        public BlockPos getPos() {
            return pos;
        }

        public BlockState getPlacedBlock() {
            return placedBlock;
        }
    }
}
