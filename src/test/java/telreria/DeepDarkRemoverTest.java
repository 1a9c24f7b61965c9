/*
 * Builds a biome registry holding plains, minecraft:deep_dark and another mod's deep_dark. It then
 * posts the server-about-to-start event for a server holding only that registry and checks that
 * just the vanilla deep dark entry is removed. The registry keeps registration order, so the
 * expected list is the registered ids in that order with one dropped. Keeping othermod:deep_dark
 * shows that the removal matches the full id, not the path alone.
 */
package telreria;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.event.server.ServerAboutToStartEvent;

class DeepDarkRemoverTest extends ModTest {
    @Test
    void serverStartRemovesOnlyTheDeepDark() throws Exception {
        load();
        Registry<Biome> biomes = new Registry<>(Registries.f_256952_);
        for (String id : new String[] {"minecraft:plains", "minecraft:deep_dark", "othermod:deep_dark"}) {
            biomes.register(ResourceLocation.m_135820_(id), new Biome());
        }
        post(new ServerAboutToStartEvent(new MinecraftServer(new RegistryAccess(biomes))));
        assertEquals(List.of("minecraft:plains", "othermod:deep_dark"),
                biomes.m_6579_().stream().map(e -> e.getKey().m_135782_().toString()).toList());
    }
}
