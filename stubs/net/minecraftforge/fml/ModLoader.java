// Stand-in for Forge's part in loading a mod: scans its classes, constructs its @Mod class, then
// registers its @Mod.EventBusSubscriber classes on their buses.
package net.minecraftforge.fml;

import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.jar.JarFile;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class ModLoader {
    /** modClasses is the mod's jar or class folder; otherMods are the ids of the other mods present. */
    public static void load(Path modClasses, String... otherMods) throws Exception {
        List<String> files;
        if (Files.isDirectory(modClasses)) {
            try (Stream<Path> walk = Files.walk(modClasses)) {
                files = walk.map(p -> modClasses.relativize(p).toString()).toList();
            }
        } else {
            try (JarFile jar = new JarFile(modClasses.toFile())) {
                files = jar.stream().map(ZipEntry::getName).toList();
            }
        }
        ClassLoader loader = new URLClassLoader(new URL[] {modClasses.toUri().toURL()}, ModLoader.class.getClassLoader());
        List<Class<?>> classes = new ArrayList<>();
        for (String file : files) {
            if (file.endsWith(".class")) classes.add(Class.forName(file.substring(0, file.length() - 6).replace('/', '.'), false, loader));
        }

        ModList.get().ids.addAll(List.of(otherMods));
        for (Class<?> c : classes) {
            if (c.isAnnotationPresent(Mod.class)) ModList.get().ids.add(c.getAnnotation(Mod.class).value());
        }
        for (Class<?> c : classes) {
            if (c.isAnnotationPresent(Mod.class)) c.getConstructor().newInstance();
        }
        for (Class<?> c : classes) {
            // The subscriber's modid is ignored, so every annotated class is registered; Forge
            // registers a class only for the mod whose id matches.
            Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber == null) continue;
            (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? FMLJavaModLoadingContext.get().getModEventBus()
                    : MinecraftForge.EVENT_BUS).register(c);
        }
    }
}
