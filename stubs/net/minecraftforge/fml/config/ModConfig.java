// Stand-in for Forge 47's ModConfig: its Type.
package net.minecraftforge.fml.config;

public class ModConfig {
    public enum Type { CLIENT }
}
