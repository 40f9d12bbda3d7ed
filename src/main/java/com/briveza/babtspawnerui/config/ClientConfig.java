/*
 * Builds the client-side Forge config under a spawner_glow section and exposes typed accessors for
 * radius, colour, alpha, outline width and render mode. The overlay and the tick hook read these
 * accessors each time they run.
 */
package com.briveza.babtspawnerui.config;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * 스포너 발광 설정.
 * 클라이언트 전용 설정으로 등록된다.
 */
public final class ClientConfig {

    public static final ForgeConfigSpec SPEC;

    public static final ForgeConfigSpec.DoubleValue RADIUS;
    public static final ForgeConfigSpec.ConfigValue<String> GLOW_COLOR;
    public static final ForgeConfigSpec.IntValue GLOW_ALPHA;
    // 테두리 두께를 "블록의 몇 %"로 받는다. 1.0 = 블록 크기의 1%, 6.0 = 6%(기본값)
    public static final ForgeConfigSpec.DoubleValue LINE_WIDTH;
    public static final ForgeConfigSpec.EnumValue<RenderMode> RENDER_MODE;

    static {
        ForgeConfigSpec.Builder builder = new ForgeConfigSpec.Builder();
        // push and pop bracket every key, so all of them sit in the spawner_glow section, and SPEC
        // is built only after pop.
        builder.push("spawner_glow");
        RADIUS = builder
                .comment(" 스포너를 감지해서 표시할 반경 (블록 단위)")
                .defineInRange("radius", 32.0, 1.0, 256.0);
        GLOW_COLOR = builder
                .comment(" 테두리/아이콘 색상. RGB 헥스 문자열 (# 없이), 예: FFD228")
                .define("glowColor", "FFD228");
        GLOW_ALPHA = builder
                .comment(" 불투명도 (0~255). 낮을수록 은은하게, 255가 최대")
                .defineInRange("glowAlpha", 255, 0, 255);
        LINE_WIDTH = builder
                .comment(" 테두리 두께. 1.0 = 블록 크기의 1%, 6.0이 기본값(블록의 6%). OUTLINE 모드에서만 사용됨.")
                .defineInRange("lineWidth", 6.0, 0.5, 30.0);
        RENDER_MODE = builder
                .comment(" 표시 방식: OUTLINE(벽 뚫는 테두리 박스), ICON(화면 아이콘+거리), BOTH(둘 다)")
                .defineEnum("renderMode", RenderMode.OUTLINE);
        builder.pop();
        SPEC = builder.build();
    }

    private ClientConfig() {}

    public enum RenderMode {
        OUTLINE,
        ICON,
        BOTH,
    }

    /** 설정 문자열이 헥스로 해석되지 않을 때 쓰는 기본색 */
    private static final int[] FALLBACK_RGB = {255, 210, 40};

    /** @return int[]{R, G, B}, 각 0~255 */
    public static int[] colorRGB() {
        // A leading # is stripped before parsing, so #FFD228 becomes 0xFFD228 and splits into
        // {255, 210, 40}; any extra leading digits are masked away.
        String hex = GLOW_COLOR.get().trim().replace("#", "");
        try {
            int rgb = Integer.parseInt(hex, 16);
            return new int[]{(rgb >> 16) & 0xFF, (rgb >> 8) & 0xFF, rgb & 0xFF};
        } catch (NumberFormatException e) {
            // Non-hex text, or a value too large for an int such as FFFFFFFF, ends up here, and
            // the shared array itself is returned.
            return FALLBACK_RGB;
        }
    }

    public static int alpha() {
        return GLOW_ALPHA.get();
    }

    public static double radius() {
        return RADIUS.get();
    }

    /** 테두리 두께를 블록 단위(0.005~0.30)로 환산 */
    public static float lineWidthBlocks() {
        // Converts a percentage of a block into blocks: the default 6.0 becomes 0.06, and the
        // allowed 0.5..30 range becomes 0.005..0.30.
        return (float) (LINE_WIDTH.get() / 100.0);
    }

    public static RenderMode mode() {
        return RENDER_MODE.get();
    }
}
