// Stand-in for BattleTowers' spawner block entity: an empty client tick.
package com.brass_amber.ba_bt.block.blockentity.spawner;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class BTAbstractSpawnerBlockEntity {
    public static void clientTick(Level level, BlockPos pos, BlockState state, BTAbstractSpawnerBlockEntity blockEntity) {}
}
