package com.briveza.babtspawnerui.client;

import com.briveza.babtspawnerui.config.ClientConfig;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.core.BlockPos;

/**
 * 범위 안의 스포너 위치를 추적한다.
 * 틱 단위로 Mixin(BTSpawnerClientTickMixin)이 추가/제거하고,
 * 렌더 패스에서 getTracked()로 읽어 아이콘을 그린다.
 * 좌표만 저장하므로 블록이 사라지면 렌더 쪽에서 스스로 정리한다.
 */
public final class SpawnerGlowTracker {

    /**
     * Written from the spawner tick hook and read by the overlay each frame; positions are stored
     * once, as duplicates collapse.
     */
    private static final Set<BlockPos> TRACKED = Collections.synchronizedSet(new HashSet<>());

    private SpawnerGlowTracker() {}

    public static double radius() {
        // Read on every call, so a changed radius applies from the next spawner tick.
        return ClientConfig.radius();
    }

    /** 변경 가능한 좌표가 들어와도 안전하도록 불변 복사본을 저장 */
    public static void add(BlockPos pos) {
        TRACKED.add(pos.m_7949_());
    }

    public static void remove(BlockPos pos) {
        // Removal matches by coordinates, so a mutable position still finds the stored copy.
        TRACKED.remove(pos);
    }

    /** 동기화된 세트 자체를 반환하므로 순회할 때는 복사본을 사용해야 한다 */
    public static Set<BlockPos> getTracked() {
        return TRACKED;
    }
}
