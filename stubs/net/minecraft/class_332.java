// Stand-in for Minecraft's DrawContext: draws nothing, records each call as a line.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public final List<String> calls = new ArrayList<>();
    private final class_4587 matrices = new class_4587(calls);
    private final int width;
    private final int height;

    public class_332(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int method_51421() {
        return width;
    }

    public int method_51443() {
        return height;
    }

    public class_4587 method_51448() {
        return matrices;
    }

    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        calls.add(String.format("fill %d %d %d %d %08X", x1, y1, x2, y2, color));
    }

    /**
     * This ignores font and shadow and returns nothing; the game's drawText draws and returns an
     * int.
     */
    public void method_51433(class_327 font, String text, int x, int y, int color, boolean shadow) {
        calls.add(String.format("text %s %d %d %06X", text, x, y, color));
    }
}
