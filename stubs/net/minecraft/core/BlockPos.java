// Stand-in for Minecraft 1.20.1's BlockPos.
package net.minecraft.core;

import net.minecraft.world.phys.Vec3;

public class BlockPos extends Vec3i {
    public BlockPos(int x, int y, int z) { super(x, y, z); }
    public BlockPos m_7949_() { return this; }
    public Vec3 m_252807_() { return Vec3.m_82512_(this); }
}
