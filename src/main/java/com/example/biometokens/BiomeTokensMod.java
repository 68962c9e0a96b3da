/*
 * Hooks the mod in at construction: item registrations go on the mod bus, the server config
 * attaches to the mod's container, and BiomeTrackingEvents joins the game-wide NeoForge bus.
 */
package com.example.biometokens;

import com.example.biometokens.config.BiomeTokensConfig;
import com.example.biometokens.event.BiomeTrackingEvents;
import com.example.biometokens.item.BiomeTokenItems;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.NeoForge;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Entry point, constructed by NeoForge with the mod bus and the mod's container.
 */
@Mod("biometokens")
public class BiomeTokensMod {

    public static final Logger LOGGER = LoggerFactory.getLogger("biometokens");

    public BiomeTokensMod(IEventBus modBus, ModContainer container) {
        BiomeTokenItems.register(modBus);
        // SERVER configs are per world and are read from serverconfig/biometokens-server.toml in
        // the world folder, which is the file the tests write before starting.
        container.registerConfig(ModConfig.Type.SERVER, BiomeTokensConfig.SPEC);
        // Registering the class rather than an instance subscribes only its static handler
        // methods.
        NeoForge.EVENT_BUS.register(BiomeTrackingEvents.class);
    }
}
