/*
 * Registers a HUD render callback that draws, each frame, a 140-pixel panel near the bottom
 * centre: a health bar above three 46-pixel bars for armor, level and food, each labelled with
 * small centred text. All values are read from the client's player at draw time, and only
 * lastArmorLevel and armorDisplayTicks persist between frames. Each label is drawn after its
 * rectangles so that it lands on top.
 */
package com.calleria.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1657;
import net.minecraft.class_310;
import net.minecraft.class_332;

@Environment(EnvType.CLIENT)
public class CalleRiaClient implements ClientModInitializer {

    /**
     * Armor value seen on the previous frame; any difference from it restarts the armor counter.
     */
    private int lastArmorLevel = 0;
    /**
     * Frames left in the armor highlight; it counts down once per rendered frame, not per game
     * tick, and holds its value while the early return skips the HUD.
     */
    private long armorDisplayTicks = 0;

    @Override
    public void onInitializeClient() {
        HudRenderCallback.EVENT.register((guiGraphics, deltaTracker) -> {
            class_310 client = class_310.method_1551();
            class_1657 player = client.field_1724;

            if (player == null || client.field_1690.field_1842 || player.method_7325() || player.method_31549().field_7477) return;

            int screenWidth = guiGraphics.method_51421();
            int screenHeight = guiGraphics.method_51443();
            int totalWidth = 140;
            // Centres the panel with integer division: on a 427-pixel wide screen, startX is (427
            // - 140) / 2 = 143.
            int startX = (screenWidth - totalWidth) / 2;
            int startY = screenHeight - 40;

            // --- BARRE DE VIE ---
            float health = player.method_6032();
            float maxHealth = player.method_6063();
            // The fill width scales with the health ratio, so 10 of 20 gives 70 pixels.
            int hpWidth = (int) (totalWidth * (health / maxHealth));
            guiGraphics.method_25294(startX, startY, startX + totalWidth, startY + 8, 0xFF333333);
            guiGraphics.method_25294(startX, startY, startX + hpWidth, startY + 8, 0xFFCC0000);

            drawText(guiGraphics, client, (int)health + " / " + (int)maxHealth + " HP", startX, startY, totalWidth, 8, 0.6f);

            // --- LIGNE 2 (DÉCOMPOSÉE EN 3 BARRES DE 46PX) ---
            int row2Y = startY + 9;
            int barWidth = 46;

            // 1. ARMURE
            int armor = player.method_6096();
            if (armor != lastArmorLevel) {
                armorDisplayTicks = 100; // Décompté à chaque rendu après un changement d'armure
                lastArmorLevel = armor;
            }
            if (armorDisplayTicks > 0) armorDisplayTicks--;

            // Armor above 20 is capped so the fill never exceeds the bar: 10 gives 23 pixels, and
            // 30 gives 46.
            int armFill = (int) (barWidth * (Math.min(armor, 20) / 20f));
            // Fond
            guiGraphics.method_25294(startX, row2Y, startX + barWidth, row2Y + 8, 0xFF333333);
            // Remplissage de base (Bleu)
            if (armor > 0 || armorDisplayTicks > 0) {
                guiGraphics.method_25294(startX, row2Y, startX + armFill, row2Y + 8, 0xFF0055CC);
            }

            drawText(guiGraphics, client, "Arm: " + armor, startX, row2Y, barWidth, 8, 0.6f);


            // 2. EXPÉRIENCE
            int lvlX = startX + barWidth + 1;
            int level = player.field_7520;
            float xpProgress = player.field_7510;
            int xpFill = (int) (barWidth * xpProgress);
            guiGraphics.method_25294(lvlX, row2Y, lvlX + barWidth, row2Y + 8, 0xFF333333);
            if (xpFill > 0) {
                guiGraphics.method_25294(lvlX, row2Y, lvlX + xpFill, row2Y + 8, 0xFF31FF31);
            }
            drawText(guiGraphics, client, "Lvl: " + level, lvlX, row2Y, barWidth, 8, 0.6f);


            // 3. NOURRITURE
            int foodX = lvlX + barWidth + 1;
            int food = player.method_7344().method_7586();
            // Food is divided by 20 with no cap, so 7 gives 46 * 0.35 = 16 pixels after
            // truncation.
            int foodFill = (int) (barWidth * (food / 20f));
            guiGraphics.method_25294(foodX, row2Y, foodX + barWidth, row2Y + 8, 0xFF333333);
            guiGraphics.method_25294(foodX, row2Y, foodX + foodFill, row2Y + 8, 0xFFE69900);
            drawText(guiGraphics, client, "Food: " + food, foodX, row2Y, barWidth, 8, 0.6f);
        });
    }

    /**
     * Pushes the pose, moves the origin to the box centre, scales, and draws the string centred on
     * that origin with a shadow. Translating before scaling keeps the centre point unscaled, and
     * popping restores the pose for the next draw.
     */
    private void drawText(class_332 gui, class_310 client, String text, int x, int y, int w, int h, float scale) {
        gui.method_51448().method_22903();
        gui.method_51448().method_46416(x + w / 2f, y + h / 2f, 0f);
        gui.method_51448().method_22905(scale, scale, scale);
        int textWidth = client.field_1772.method_1727(text);
        gui.method_51433(client.field_1772, text, -textWidth / 2, -client.field_1772.field_2000 / 2 + 1, 0xFFFFFF, true);
        gui.method_51448().method_22909();
    }
}
