// Stand-in for Minecraft 1.20.1's ResourceLocation.
package net.minecraft.resources;

public class ResourceLocation {
    public final String namespace, path;

    /**
     * Accepts any strings, unlike Minecraft, which rejects invalid characters.
     */
    public ResourceLocation(String namespace, String path) { this.namespace = namespace; this.path = path; }

    @Override
    public String toString() { return namespace + ":" + path; }
}
