// Stand-in for Minecraft's ServerPlayer: keeps its chat and its open menu's title.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.network.chat.Component;

public class ServerPlayer extends net.minecraft.world.entity.player.Player {
    public final List<Component> chat = new ArrayList<>();
    public Component menuTitle;

    public ServerPlayer(ServerLevel level, UUID uuid) { super(level, uuid); }
    public ServerLevel serverLevel() { return (ServerLevel) level(); }
    public void sendSystemMessage(Component message) { chat.add(message); }
    /**
     * Sets the menu to null, while Minecraft falls back to the player's inventory menu.
     */
    public void closeContainer() { containerMenu = null; }

    public OptionalInt openMenu(net.minecraft.world.SimpleMenuProvider provider) {
        containerMenu = provider.menuConstructor().createMenu(1, getInventory(), this);
        menuTitle = provider.getDisplayName();
        return containerMenu == null ? OptionalInt.empty() : OptionalInt.of(1);
    }
}
