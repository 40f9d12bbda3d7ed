/*
 * Mod entry point: on construction it registers the client config spec, then hooks the mod event
 * bus so that the spawner icon overlay is added to the HUD when overlays are registered.
 */
package com.briveza.babtspawnerui;

import com.briveza.babtspawnerui.client.SpawnerIconOverlay;
import com.briveza.babtspawnerui.config.ClientConfig;

import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * 바트 스포너 UI 메인 클래스.
 * 클라이언트 설정과 HUD 아이콘 오버레이를 등록한다.
 */
@Mod(BabtSpawnerUI.MODID)
public class BabtSpawnerUI {

    public static final String MODID = "babt_spawner_ui";

    /**
     * The overlay goes above all others under the id spawner_icons, and it is only added once the
     * mod bus posts the overlay registration event.
     */
    public BabtSpawnerUI(FMLJavaModLoadingContext context) {
        // 클라이언트 전용 config
        ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, ClientConfig.SPEC);
        // HUD 아이콘 오버레이
        context.getModEventBus().addListener((RegisterGuiOverlaysEvent event) ->
                event.registerAboveAll("spawner_icons", new SpawnerIconOverlay()));
    }
}
