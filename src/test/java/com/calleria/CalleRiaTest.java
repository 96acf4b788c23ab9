package com.calleria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calleria.client.mixin.HideVanillaHudMixin;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import net.fabricmc.loader.ClientLauncher;
import net.minecraft.class_1657;
import net.minecraft.class_310;
import net.minecraft.class_315;
import org.junit.BeforeClass;
import org.junit.Test;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class CalleRiaTest {
    private static final ByteArrayOutputStream log = new ByteArrayOutputStream();

    @BeforeClass
    public static void startMod() throws Exception {
        PrintStream err = System.err;
        // Autoflush puts each write in the buffer at once, and finally restores the old stream
        // even if an entrypoint throws.
        System.setErr(new PrintStream(log, true));
        try {
            ClientLauncher.start();
        } finally {
            System.setErr(err);
        }
    }

    private static class_1657 player(int armor, float progress) {
        class_1657 player = new class_1657();
        player.health = 7;
        player.maxHealth = 20;
        player.armor = armor;
        player.hunger.foodLevel = 18;
        player.field_7510 = progress;
        return player;
    }

    @Test
    public void logsAtLoad() {
        assertTrue(log.toString().contains("INFO calleria - Hello Fabric world!"));
    }

    @Test
    public void drawsBarsWithCentredLabels() {
        List<String> frame = ClientLauncher.frame(player(10, 0.5f));
        // For 7 of 20 HP the first fill spans x 170 to 219, while armor 10 gives 170 to 193 on the
        // row below.
        assertTrue(frame.containsAll(Arrays.asList("fill 170 230 219 238 FFCC0000",
                "fill 170 239 193 247 FF0055CC", "fill 217 239 240 247 FF31FF31", "fill 264 239 305 247 FFE69900")));
        // These five lines must come back to back. The text x of -27 is half the stub font's 54 px
        // for the nine-character label, which centres it on x 240.
        assertTrue(Collections.indexOfSubList(frame, Arrays.asList("push", "translate 240.0 234.0 0.0",
                "scale 0.6 0.6 0.6", "text 7 / 20 HP -27 -3 FFFFFF", "pop")) >= 0);
    }

    @Test
    public void capsArmorAndSkipsAnEmptyExperienceFill() {
        List<String> frame = ClientLauncher.frame(player(30, 0.01f));
        // Armor 30 fills 46 px, only twice the 23 px of armor 10, so the fill is capped.
        assertTrue(frame.contains("fill 170 239 216 247 FF0055CC"));
        assertTrue(frame.stream().noneMatch(line -> line.endsWith("FF31FF31")));
    }

    @Test
    public void drawsNothingWhenTheHudIsNotShown() {
        class_1657 spectator = player(10, 0.5f);
        spectator.spectator = true;
        class_1657 creative = player(10, 0.5f);
        creative.abilities.field_7477 = true;
        assertTrue(ClientLauncher.frame(null).isEmpty() && ClientLauncher.frame(spectator).isEmpty()
                && ClientLauncher.frame(creative).isEmpty());
        // The flag lives on the shared client singleton and is reset before the assertion; left
        // true, it would blank the frames of later tests.
        class_315 options = class_310.method_1551().field_1690;
        options.field_1842 = true;
        List<String> hidden = ClientLauncher.frame(player(10, 0.5f));
        options.field_1842 = false;
        assertTrue(hidden.isEmpty());
    }

    @Test
    public void hidesVanillaHealthAndExperience() throws Exception {
        Set<String> hidden = new TreeSet<>();
        for (Method method : HideVanillaHudMixin.class.getDeclaredMethods()) {
            Inject inject = method.getAnnotation(Inject.class);
            CallbackInfo ci = new CallbackInfo(method.getName(), inject.cancellable());
            Object[] args = new Object[method.getParameterCount()];
            // Reflection cannot pass null for a primitive int, so that slot gets 0.
            if (method.getParameterTypes()[1] == int.class) args[1] = 0;
            args[args.length - 1] = ci;
            method.setAccessible(true);
            method.invoke(new HideVanillaHudMixin() {}, args);
            // A cancelled callback counts all of its target method names as hidden.
            if (ci.isCancelled()) hidden.addAll(Arrays.asList(inject.method()));
        }
        assertEquals(new TreeSet<>(Arrays.asList("method_1754", "method_1760", "method_56136")), hidden);
    }
}
