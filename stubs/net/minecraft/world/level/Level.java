// Stand-in for Minecraft 1.20.1's Level: a map of block states, air elsewhere.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public abstract class Level {
    public final Map<BlockPos, BlockState> blocks = new HashMap<>();

    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, BlockState.AIR); }
}
