// Stand-in for the game's start under Forge: loads the mod, weaves its spawner-tick mixins, renders a frame.
package net.minecraft.client.main;

import com.brass_amber.ba_bt.block.blockentity.spawner.BTAbstractSpawnerBlockEntity;
import com.briveza.babtspawnerui.BabtSpawnerUI;
import com.briveza.babtspawnerui.client.SpawnerGlowTracker;
import com.briveza.babtspawnerui.config.ClientConfig;
import com.google.gson.Gson;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.*;
import java.util.function.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.common.ForgeConfigSpec.ConfigValue;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class Main {
    private static final Map<String, List<String>> OPTIONS = new HashMap<>();

    /**
     * Unlike the game's real entry point, which parses launch options and opens the client, this
     * main reads option/value pairs, loads the mod, runs spawner ticks and prints one frame of
     * overlays to stdout.
     */
    public static void main(String[] args) throws Exception {
        OPTIONS.clear();
        for (int i = 0; i + 1 < args.length; i += 2) {
            OPTIONS.computeIfAbsent(args[i], k -> new ArrayList<>()).add(args[i + 1]);
        }
        Minecraft mc = Minecraft.m_91087_();
        mc.f_91073_ = new ClientLevel();
        mc.f_91074_ = new LocalPlayer();
        mc.f_91074_.position = vec(option("--player", "0,64,0"));

        List<Consumer> listeners = new ArrayList<>();
        IEventBus modBus = new IEventBus() {
            public <T extends Event> void addListener(Consumer<T> listener) { listeners.add(listener); }
            public boolean post(Event event) { listeners.forEach(l -> l.accept(event)); return false; }
        };
        new BabtSpawnerUI(new FMLJavaModLoadingContext(modBus));
        RegisterGuiOverlaysEvent overlays = new RegisterGuiOverlaysEvent();
        modBus.post(overlays);

        // The player's config file
        set(ClientConfig.RENDER_MODE, "--mode", ClientConfig.RenderMode::valueOf);
        set(ClientConfig.RADIUS, "--radius", Double::valueOf);
        set(ClientConfig.GLOW_ALPHA, "--alpha", Integer::valueOf);
        set(ClientConfig.GLOW_COLOR, "--color", String::valueOf);
        System.out.println("settings: mode=" + ClientConfig.mode() + " radius=" + ClientConfig.radius()
                + " alpha=" + ClientConfig.alpha() + " color=" + Arrays.toString(ClientConfig.colorRGB())
                + " lineWidth=" + ClientConfig.lineWidthBlocks());

        List<Method> hooks = new ArrayList<>();
        Map<?, ?> mixins = new Gson().fromJson(new InputStreamReader(
                Main.class.getResourceAsStream("/babt_spawner_ui.mixins.json")), Map.class);
        // Mixin weaves handlers into the target bytecode at class load, but here each client mixin
        // class is scanned, and only HEAD injections into clientTick are kept, to be called by
        // reflection before each tick.
        for (Object name : (List<?>) mixins.get("client")) {
            for (Method method : Class.forName(mixins.get("package") + "." + name).getDeclaredMethods()) {
                Inject inject = method.getAnnotation(Inject.class);
                if (inject != null && Arrays.asList(inject.method()).contains("clientTick")
                        && inject.at()[0].value().equals("HEAD")) {
                    method.setAccessible(true);
                    hooks.add(method);
                }
            }
        }

        List<BlockPos> spawners = new ArrayList<>();
        List<String> broken = OPTIONS.getOrDefault("--broken", List.of());
        OPTIONS.getOrDefault("--spawner", List.of()).forEach(s -> spawners.add(pos(s)));
        broken.forEach(s -> spawners.add(pos(s)));
        spawners.forEach(p -> mc.f_91073_.blocks.put(p, new BlockState(false)));
        tick(spawners, hooks);
        if (OPTIONS.containsKey("--move")) {
            mc.f_91074_.position = vec(option("--move", null));
            tick(spawners, hooks);
        }
        System.out.println("tracked after ticks: " + SpawnerGlowTracker.getTracked());

        broken.forEach(s -> mc.f_91073_.blocks.remove(pos(s)));
        Vec3 feet = mc.f_91074_.position;
        var camera = mc.f_91063_.m_109153_();
        camera.position = new Vec3(feet.f_82479_, feet.f_82480_ + 1.62, feet.f_82481_);
        Vec3 look = vec(option("--look", "0,0") + ",0");
        camera.yRot = (float) look.f_82479_;
        camera.xRot = (float) look.f_82480_;
        // Forge renders overlays every frame with the real partial tick and window size, but here
        // each registered overlay renders once, with 0 and a fixed 854 by 480 screen.
        for (var overlay : overlays.overlays) overlay.render(new ForgeGui(), new GuiGraphics(), 0, 854, 480);
        System.out.println("tracked after frame: " + SpawnerGlowTracker.getTracked());
    }

    private static void tick(List<BlockPos> spawners, List<Method> hooks) throws Exception {
        var level = Minecraft.m_91087_().f_91073_;
        for (BlockPos pos : spawners) {
            var state = level.m_8055_(pos);
            var spawner = new BTAbstractSpawnerBlockEntity();
            for (Method hook : hooks) hook.invoke(null, level, pos, state, spawner, new CallbackInfo("clientTick", false));
            BTAbstractSpawnerBlockEntity.clientTick(level, pos, state, spawner);
        }
    }

    private static <T> void set(ConfigValue<T> value, String name, Function<String, T> parse) {
        if (OPTIONS.containsKey(name)) value.set(parse.apply(option(name, null)));
    }

    private static String option(String name, String fallback) {
        List<String> values = OPTIONS.getOrDefault(name, Arrays.asList(fallback));
        return values.get(values.size() - 1);
    }

    private static Vec3 vec(String text) {
        double[] n = Arrays.stream(text.split(",")).mapToDouble(Double::parseDouble).toArray();
        return new Vec3(n[0], n[1], n[2]);
    }

    private static BlockPos pos(String text) {
        Vec3 v = vec(text);
        return new BlockPos((int) v.f_82479_, (int) v.f_82480_, (int) v.f_82481_);
    }
}
