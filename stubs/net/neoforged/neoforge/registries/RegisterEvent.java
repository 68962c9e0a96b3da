// Stand-in for NeoForge's RegisterEvent: posted once on the mod bus, it fills the registries.
package net.neoforged.neoforge.registries;

public class RegisterEvent extends net.neoforged.bus.api.Event { }
