/*
 * Draws a HUD icon and a distance label for each tracked spawner position, projecting each point
 * onto the screen itself. render copies the shared tracker set and drops positions whose block
 * passes the m_60795_ check. It hands each remaining position to calculateScreenPos, which builds
 * camera axes from yaw and pitch and maps the point into normalized coordinates using the
 * configured field of view. Icons shrink with distance and are tinted by the configured alpha, and
 * nothing is drawn in OUTLINE mode.
 */
package com.briveza.babtspawnerui.client;

import com.briveza.babtspawnerui.BabtSpawnerUI;
import com.briveza.babtspawnerui.config.ClientConfig;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.client.Camera;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;

/**
 * 2D UI 아이콘 모드.
 * 스포너 좌표를 카메라 기준으로 스크린 좌표에 투영해 아이콘을 직접 그린다.
 */
public final class SpawnerIconOverlay implements IGuiOverlay {

    private static final ResourceLocation ICON_TEXTURE =
            new ResourceLocation(BabtSpawnerUI.MODID, "textures/gui/spawner_icon.png");

    // 거리에 따른 아이콘 크기 보간 (최소/최대 픽셀 단위)
    private static final int MIN_ICON_SIZE = 7;
    private static final int MAX_ICON_SIZE = 42;
    private static final double SIZE_FALLOFF = 0.3;

    @Override
    public void render(ForgeGui gui, GuiGraphics graphics, float partialTick, int screenWidth, int screenHeight) {
        // ICON and BOTH both draw icons with distance labels.
        if (ClientConfig.mode() == ClientConfig.RenderMode.OUTLINE) return;

        Set<BlockPos> tracked = SpawnerGlowTracker.getTracked();
        if (tracked.isEmpty()) return;

        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91073_ == null || mc.f_91074_ == null) return;

        Camera camera = mc.f_91063_.m_109153_();
        Vec3 camPos = camera.m_90583_();
        // The 0..255 alpha setting becomes a 0..1 shader multiplier, so 128 gives about 0.5.
        float tintA = ClientConfig.alpha() / 255.0f;

        // 동기화된 컬렉션을 순회 중에도 add/remove가 가능하도록 스냅샷 복사
        for (BlockPos pos : new HashSet<>(tracked)) {
            // The tracker keeps only coordinates, so the block is rechecked here every frame, and
            // positions that pass m_60795_ are removed from the tracker and not drawn.
            if (mc.f_91073_.m_8055_(pos).m_60795_()) {
                SpawnerGlowTracker.remove(pos);
                continue;
            }

            ScreenPos sp = calculateScreenPos(pos, camera, screenWidth, screenHeight);
            // A null result, from a target at the camera position, is skipped, and so are points
            // that fall off screen or behind the camera.
            if (sp == null || !sp.inside) continue;

            double distance = camPos.m_82554_(Vec3.m_82512_(pos));
            // Size drops by one pixel for every 0.3 blocks and is clamped to 7..42, so at distance
            // 3 it is 42 - 10 = 32 px, and anything past 10.5 blocks stays at 7 px.
            int size = (int) clamp(MAX_ICON_SIZE - distance / SIZE_FALLOFF, MIN_ICON_SIZE, MAX_ICON_SIZE);
            int x = (int) (sp.x - size / 2.0);
            int y = (int) (sp.y - size / 2.0);

            // Shader colour is global render state, so it is reset to opaque white right after the
            // icon to keep later HUD drawing untinted.
            RenderSystem.setShaderColor(1, 1, 1, tintA);
            graphics.m_280411_(ICON_TEXTURE, x, y, size, size, 0, 0, 16, 16, 16, 16);
            RenderSystem.setShaderColor(1, 1, 1, 1);

            String label = (int) distance + "m";
            int textWidth = mc.f_91062_.m_92895_(label);
            // The label is centred on the projected point and placed 2 px below the icon's bottom
            // edge.
            graphics.m_280056_(mc.f_91062_, label, (int) sp.x - textWidth / 2, y + size + 2, 0xFFFFFFFF, true);
        }
    }

    private static double clamp(double value, double min, double max) {
        return Math.max(min, Math.min(max, value));
    }

    /**
     * Returns null when the target practically coincides with the camera; otherwise it returns a
     * ScreenPos whose x and y are set only when inside is true.
     */
    private static ScreenPos calculateScreenPos(BlockPos pos, Camera camera, int screenWidth, int screenHeight) {
        Vec3 camPos = camera.m_90583_();
        Vec3 targetPos = Vec3.m_82512_(pos);
        Vec3 camToTarget = targetPos.m_82546_(camPos);

        if (camToTarget.m_82556_() < 0.0001) return null;

        // 카메라 로컬 축 벡터 계산 (yaw/pitch 기반)
        Vec3 forward = Vec3.m_82498_(camera.m_90589_(), camera.m_90590_());
        Vec3 upWorld = new Vec3(0, 1, 0);
        // right and up come from cross products of forward with world up, and together they form
        // the basis that splits camToTarget into xCam, yCam and zCam.
        Vec3 right = forward.m_82537_(upWorld).m_82541_();
        Vec3 up = right.m_82537_(forward).m_82541_();

        double xCam = camToTarget.m_82526_(right);
        double yCam = camToTarget.m_82526_(up);
        double zCam = camToTarget.m_82526_(forward);

        // 설정된 FOV를 기반으로 직접 NDC 계산
        float fovDegrees = Minecraft.m_91087_().f_91066_.m_231837_().m_231551_();
        double fovRad = Math.toRadians(fovDegrees);
        double tanHalfFovY = Math.tan(fovRad / 2.0);
        double aspect = (double) screenWidth / screenHeight;
        double tanHalfFovX = tanHalfFovY * aspect;

        // Perspective divide: with a fov setting of 70 (tan 35° ≈ 0.70) on a 320x240 screen,
        // tanHalfFovX ≈ 0.93, so xCam 1 at zCam 2 gives nx ≈ 0.54.
        double nx = xCam / (zCam * tanHalfFovX);
        double ny = yCam / (zCam * tanHalfFovY);

        // zCam must exceed 0.1, so points behind or almost at the camera are rejected even when
        // their sign-flipped ratios land inside -1..1.
        boolean inside = zCam > 0.1 && nx >= -1 && nx <= 1 && ny >= -1 && ny <= 1;
        ScreenPos result = new ScreenPos();
        result.inside = inside;
        if (inside) {
            // Maps -1..1 to pixels, with y inverted because screen y grows downward; nx 0.54 on a
            // width of 320 gives x ≈ 246.
            result.x = (nx * 0.5 + 0.5) * screenWidth;
            result.y = (-ny * 0.5 + 0.5) * screenHeight;
        }
        return result;
    }

    /**
     * Mutable result holder whose x and y stay 0 when inside is false.
     */
    private static final class ScreenPos {
        boolean inside;
        double x;
        double y;
    }
}
