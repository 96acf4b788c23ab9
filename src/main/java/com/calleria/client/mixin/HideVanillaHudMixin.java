/*
 * Cancels three rendering methods of class_329 at their start, so the parts those methods draw
 * give way to the client mod's own panel.
 */
package com.calleria.client.mixin;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_9779;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_329.class)
public abstract class HideVanillaHudMixin {

 /**
  * The cancellable flag lets ci.cancel() take effect, and cancelling at HEAD returns before any of
  * the target's body runs.
  */
 @Inject(method = "method_1760", at = @At("HEAD"), cancellable = true)
 private void hideHealth(class_332 guiGraphics, CallbackInfo ci) {
 ci.cancel();
 }

 @Inject(method = "method_1754", at = @At("HEAD"), cancellable = true)
 private void hideExpBar(class_332 guiGraphics, int i, CallbackInfo ci) {
 ci.cancel();
 }

 @Inject(method = "method_56136", at = @At("HEAD"), cancellable = true)
 private void hideExpLevel(class_332 guiGraphics, class_9779 deltaTracker, CallbackInfo ci) {
 ci.cancel();
 }
}
