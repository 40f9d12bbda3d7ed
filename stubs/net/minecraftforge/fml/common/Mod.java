// Stand-in for Forge 47's @Mod annotation.
package net.minecraftforge.fml.common;

public @interface Mod {
    String value();
}
