// Stand-in for Forge 47's ModLoadingContext: records the config a mod registers.
package net.minecraftforge.fml;

import net.minecraftforge.fml.config.IConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();
    public ModConfig.Type type;
    public IConfigSpec<?> spec;

    public static ModLoadingContext get() { return INSTANCE; }

    public void registerConfig(ModConfig.Type type, IConfigSpec<?> spec) {
        this.type = type;
        this.spec = spec;
    }
}
