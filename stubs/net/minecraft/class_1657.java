// Stand-in for Minecraft's PlayerEntity, its state set by the start and the tests.
package net.minecraft;

public class class_1657 {
    public float health;
    public float maxHealth;
    public int armor;
    public boolean spectator;
    public final class_1656 abilities = new class_1656();
    public final class_1702 hunger = new class_1702();
    public int field_7520;
    public float field_7510;

    public float method_6032() {
        return health;
    }

    public float method_6063() {
        return maxHealth;
    }

    public int method_6096() {
        return armor;
    }

    /**
     * This reads a plain flag, whereas the game derives spectator state from the game mode.
     */
    public boolean method_7325() {
        return spectator;
    }

    public class_1656 method_31549() {
        return abilities;
    }

    public class_1702 method_7344() {
        return hunger;
    }
}
