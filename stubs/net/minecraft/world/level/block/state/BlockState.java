// Stand-in for Minecraft 1.20.1's BlockState: air or not.
package net.minecraft.world.level.block.state;

public class BlockState {
    public static final BlockState AIR = new BlockState(true);
    private final boolean air;

    public BlockState(boolean air) { this.air = air; }
    public boolean m_60795_() { return air; }
}
