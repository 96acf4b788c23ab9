// Stand-in for Minecraft's InGameHud, a mixin target.
package net.minecraft;

public class class_329 {
}
