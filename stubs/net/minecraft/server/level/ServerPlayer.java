// Stand-in for Minecraft's ServerPlayer: keeps the chat it is sent and the title of its open menu.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;

public class ServerPlayer extends net.minecraft.world.entity.player.Player {
    public final List<Component> chat = new ArrayList<>();
    public Component menuTitle;

    public ServerPlayer(ServerLevel level, UUID uuid) { super(level, uuid); }
    public ServerLevel serverLevel() { return (ServerLevel) level(); }
    public void sendSystemMessage(Component message) { chat.add(message); }
    public void closeContainer() { containerMenu = null; }

    public OptionalInt openMenu(MenuProvider provider) {
        containerMenu = provider.createMenu(1, getInventory(), this);
        menuTitle = provider.getDisplayName();
        return containerMenu == null ? OptionalInt.empty() : OptionalInt.of(1);
    }
}
