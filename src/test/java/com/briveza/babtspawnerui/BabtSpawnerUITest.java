/*
 * Runs Main.main with option/value pairs, captures its printed output and checks config
 * registration, color parsing, which spawners the tick keeps within the radius and which ones the
 * overlay draws. The tracker set and config values are static and outlive each run, so reset
 * restores them before each test.
 */
package com.briveza.babtspawnerui;

import static org.junit.jupiter.api.Assertions.*;

import com.briveza.babtspawnerui.client.SpawnerGlowTracker;
import com.briveza.babtspawnerui.config.ClientConfig;
import com.briveza.babtspawnerui.config.ClientConfig.RenderMode;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Set;
import net.minecraft.client.main.Main;
import net.minecraft.core.BlockPos;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class BabtSpawnerUITest {

    @BeforeEach
    void reset() {
        SpawnerGlowTracker.getTracked().clear();
        ClientConfig.RENDER_MODE.set(RenderMode.OUTLINE);
        ClientConfig.RADIUS.set(32.0);
        ClientConfig.GLOW_ALPHA.set(255);
        ClientConfig.GLOW_COLOR.set("FFD228");
    }

    /**
     * Buffers System.out so Main's prints can be searched, and the finally block restores it even
     * when main throws.
     */
    private static String run(String... args) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            Main.main(args);
        } finally {
            System.setOut(out);
        }
        return printed.toString();
    }

    @Test
    void loadingRegistersClientConfigAndReadsColor() throws Exception {
        // Cleared so the assertSame below proves that this run registered the spec on the shared
        // context.
        ModLoadingContext.get().spec = null;
        // Hex 00, ff, 80 is 0, 255, 128, and the next call shows that the # may be left off.
        assertTrue(run("--color", "#00ff80").contains("color=[0, 255, 128]"));
        assertEquals(ModConfig.Type.CLIENT, ModLoadingContext.get().type);
        assertSame(ClientConfig.SPEC, ModLoadingContext.get().spec);
        assertTrue(run("--color", "12AB34").contains("color=[18, 171, 52]"));
        assertTrue(run("--color", "gold").contains("color=[255, 210, 40]"));
    }

    @Test
    void tickTracksSpawnersWithinRadius() throws Exception {
        // With the player at the default 0,64,0 and a radius of 32, the spawner 10 blocks away is
        // expected to be kept and the one 40 blocks away is not.
        run("--spawner", "10,64,0", "--spawner", "40,64,0");
        assertEquals(Set.of(new BlockPos(10, 64, 0)), SpawnerGlowTracker.getTracked());
        run("--spawner", "10,64,0", "--move", "50,64,0");
        assertEquals(Set.of(), SpawnerGlowTracker.getTracked());
    }

    @Test
    void overlayDrawsTrackedSpawnersInView() throws Exception {
        // Eyes at y 65.5 look along +Z: one spawner ahead, one to the right, one behind.
        String[] world = {"--player", "0.5,63.88,0.5", "--alpha", "128", "--spawner", "0,65,6",
                "--spawner", "-5,65,10", "--spawner", "0,65,-10", "--broken", "3,65,20"};
        ClientConfig.RENDER_MODE.set(RenderMode.ICON);
        String icon = run(world);
        // Alpha 128 prints as 128/255, and the 22-pixel icon at x 416 centers on 427, which is
        // half of the 854-wide frame.
        assertTrue(icon.contains("spawner_icon.png 416,229 22x22 alpha=0.5019608\ndrawString \"6m\" 421,253\n"));
        assertTrue(icon.contains("spawner_icon.png 594,236 7x7 alpha=0.5019608\ndrawString \"11m\" 589,245\n"));
        assertEquals(2, icon.split("blit").length - 1);
        // The spawner behind the player is tracked but not drawn, and the broken one, whose block
        // Main removes before the frame, is expected to be gone.
        assertEquals(Set.of(new BlockPos(0, 65, 6), new BlockPos(-5, 65, 10), new BlockPos(0, 65, -10)),
                SpawnerGlowTracker.getTracked());

        ClientConfig.RENDER_MODE.set(RenderMode.BOTH);
        String both = run(world);
        assertTrue(both.contains("416,229 22x22 alpha=0.5019608\ndrawString \"6m\""));
        ClientConfig.RENDER_MODE.set(RenderMode.OUTLINE);
        assertFalse(run(world).contains("blit"));
    }
}
