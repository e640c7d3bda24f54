// Stand-in for Fabric API.
package net.fabricmc.fabric.api.command.v2;

import com.mojang.brigadier.*;
import net.fabricmc.fabric.api.event.*;
import net.minecraft.commands.*;

public interface CommandRegistrationCallback {
    Event<CommandRegistrationCallback> EVENT = new Event<>(listeners -> (dispatcher, registries, environment) ->
            listeners.forEach(l -> l.register(dispatcher, registries, environment)));

    void register(CommandDispatcher<CommandSourceStack> dispatcher, CommandBuildContext registries,
            Commands.CommandSelection environment);
}
