/*
 * Hooks the start of each client tick of a BT spawner block entity and keeps SpawnerGlowTracker in
 * step with whether the local player is within the configured radius of that spawner.
 */
package com.briveza.babtspawnerui.mixin.ba_bt;

import com.brass_amber.ba_bt.block.blockentity.spawner.BTAbstractSpawnerBlockEntity;
import com.briveza.babtspawnerui.client.SpawnerGlowTracker;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * BT 스포너의 클라이언트 틱에서 플레이어와의 거리를 계산해 추적 세트를 갱신한다.
 * clientTick은 ba_bt 쪽 메서드이므로 remap = false.
 */
@Mixin(BTAbstractSpawnerBlockEntity.class)
public class BTSpawnerClientTickMixin {

    @Inject(method = "clientTick", at = @At("HEAD"), remap = false)
    private static void babtSpawnerUi$clientTick(Level level, BlockPos pos, BlockState state,
                                                  BTAbstractSpawnerBlockEntity blockEntity,
                                                  CallbackInfo ci) {
        Minecraft mc = Minecraft.m_91087_();
        // Nothing is tracked until both of these client fields are set.
        if (mc.f_91074_ == null || mc.f_91073_ == null) return;

        // A spawner inside the radius is added and one outside is removed, so a spawner that
        // leaves range drops out on its next tick; the default radius is 32 blocks.
        if (mc.f_91074_.m_20182_().m_82509_(pos.m_252807_(), SpawnerGlowTracker.radius())) {
            SpawnerGlowTracker.add(pos);
        } else {
            SpawnerGlowTracker.remove(pos);
        }
    }
}
