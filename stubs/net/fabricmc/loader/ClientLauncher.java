// Stand-in for Fabric Loader and the game: runs fabric.mod.json's entrypoints, draws HUD frames.
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.List;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1657;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_9779;

public final class ClientLauncher {
    public static void start() throws Exception {
        JsonObject entrypoints;
        try (Reader in = new InputStreamReader(ClientLauncher.class.getResourceAsStream("/fabric.mod.json"), "UTF-8")) {
            entrypoints = new JsonParser().parse(in).getAsJsonObject().getAsJsonObject("entrypoints");
        }
        // Each entry is taken as a bare class name with a no-arg constructor. Fabric Loader also
        // accepts entry objects with an adapter and Class::member references.
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) create(name)).onInitialize();
        }
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) create(name)).onInitializeClient();
        }
    }

    private static Object create(JsonElement name) throws ReflectiveOperationException {
        return Class.forName(name.getAsString()).getDeclaredConstructor().newInstance();
    }

    public static List<String> frame(class_1657 player) {
        class_310.method_1551().field_1724 = player;
        // The screen size is fixed at 480 by 270 here; the game uses the window's scaled size.
        class_332 context = new class_332(480, 270);
        for (HudRenderCallback callback : HudRenderCallback.EVENT.listeners) {
            callback.onHudRender(context, new class_9779());
        }
        return context.calls;
    }

    public static void main(String[] args) throws Exception {
        class_1657 player = new class_1657();
        player.health = Float.parseFloat(args[0]);
        player.maxHealth = Float.parseFloat(args[1]);
        player.armor = Integer.parseInt(args[2]);
        player.hunger.foodLevel = Integer.parseInt(args[3]);
        player.field_7520 = Integer.parseInt(args[4]);
        player.field_7510 = Float.parseFloat(args[5]);
        start();
        frame(player).forEach(System.out::println);
    }
}
