/*
 * Common entry point that only logs a greeting on initialization; MOD_ID also names the public
 * shared logger.
 */
package com.calleria;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CalleRia implements ModInitializer {

 public static final String MOD_ID = "calleria";
 public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

 @Override
 public void onInitialize() {
 LOGGER.info("Hello Fabric world!");
 }
}
