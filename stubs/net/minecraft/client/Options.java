// Stand-in for Minecraft 1.20.1's Options: the fov option at its default, 70.
package net.minecraft.client;

public class Options {
    private final OptionInstance<Integer> fov = new OptionInstance<>(70);

    public OptionInstance<Integer> m_231837_() { return fov; }
}
