/*
 * Strips the minecraft:deep_dark entry out of the server's biome registry when the server is about
 * to start; register() adds the class's static handler to the Forge event bus, and that handler
 * does the removal.
 */
package environment;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.server.ServerAboutToStartEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "telreria", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class DeepDarkRemover {

    /**
     * Parsed once from the full namespace:path string, then compared against each registry entry's
     * key in the handler.
     */
    private static final ResourceLocation DEEP_DARK_ID = ResourceLocation.m_135820_("minecraft:deep_dark");

    public static void register() {
        MinecraftForge.EVENT_BUS.register(DeepDarkRemover.class);
        System.out.println("[KNY-Extras] DeepDarkRemover registered (Deep Dark removed at server start).");
    }

    @SubscribeEvent
    public static void onServerAboutToStart(ServerAboutToStartEvent event) {
        Registry<Biome> biomeRegistry = event.getServer().m_206579_()
                .m_175515_(Registries.f_256952_);

        // Entries whose key does not match stay in place; if none match, the registry is left
        // unchanged.
        biomeRegistry.m_6579_() // entrySet()
                .removeIf(entry -> entry.getKey().m_135782_().equals(DEEP_DARK_ID));

        System.out.println("[TelreRia] Deep Dark biome removed from registry.");
    }
}
