/*
 * Mod entry point for telreria: its constructor wires each feature module onto the Forge event bus
 * and logs whether an MCA mod is loaded.
 */
package telreria;

import com.mojang.logging.LogUtils;

import environment.DeepDarkRemover;
import environment.MobControl;
import environment.SpawnerControl;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

import cylador.KnyCylaDor;
import torvevik.TorveVik;

@Mod("telreria")
public class TelreRia {
    private static final Logger LOGGER = LogUtils.getLogger();

    public TelreRia() {
        // --- Event Bus ---
        FMLJavaModLoadingContext.get().getModEventBus();

        // --- Forge Bus ---
        LOGGER.info("[KNY-Extras] Main mod constructor entered.");
        MinecraftForge.EVENT_BUS.register(this);

        // --- Module Registrations ---
        SpawnerControl.register();
        // MobControl reads the mod list here, once; its handlers are registered only if BadMobs is
        // absent.
        MobControl.register();
        DeepDarkRemover.register();
        KnyCylaDor.register();
        // TorveVik's handlers are instance methods, so an instance is registered rather than the
        // class.
        MinecraftForge.EVENT_BUS.register(new TorveVik());

        // --- MCA Compatibility Check ---
        boolean mcaLoaded = ModList.get().isLoaded("minecraft_comes_alive") || ModList.get().isLoaded("mca");
        LOGGER.info("[KNY-Extras] Loaded. MCA present: {}", mcaLoaded);
    }
}
