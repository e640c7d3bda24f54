// Stand-in for Fabric Loader.
package net.fabricmc.loader.impl;

import com.google.gson.*;
import java.io.*;
import java.lang.instrument.*;
import java.net.*;
import java.security.*;
import java.util.*;
import org.objectweb.asm.*;
import org.objectweb.asm.tree.*;
import org.spongepowered.asm.launch.*;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.logging.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.MixinEnvironment.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;
import org.spongepowered.asm.util.*;

public final class MixinAgent implements ClassFileTransformer, IMixinService, IClassProvider, IClassBytecodeProvider,
    IGlobalPropertyService {
  private static IMixinTransformerFactory factory;
  private static IMixinTransformer transformer;
  private static final Map<IPropertyKey, Object> PROPERTIES = new HashMap<>();

  public static void premain(String args, Instrumentation instrumentation) {
    try {
      MixinBootstrap.init();
      for (JsonObject mod : Entrypoints.mods()) {
        if (!mod.has("mixins")) continue;
        for (JsonElement config : mod.getAsJsonArray("mixins")) {
          // Takes only the config name from object entries and ignores their environment field, so
          // every listed config loads; Fabric Loader skips configs meant for the other side.
          Mixins.addConfiguration((config.isJsonObject() ? config.getAsJsonObject().get("config") : config).getAsString());
        }
      }
      var gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", Phase.class);
      gotoPhase.setAccessible(true);
      gotoPhase.invoke(null, Phase.INIT);
      gotoPhase.invoke(null, Phase.DEFAULT);
      transformer = factory.createTransformer();
      instrumentation.addTransformer(new MixinAgent());
    } catch (Throwable e) {
      e.printStackTrace();
      System.exit(1);
    }
  }

  public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
    try {
      return transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
    } catch (Throwable e) {
      System.err.println("Mixin failed on " + name);
      e.printStackTrace();
      return new byte[1];
    }
  }

  public String getName() { return "NordeLia stand-in"; }
  public boolean isValid() { return true; }

  public void prepare() {}

  public Phase getInitialPhase() { return Phase.PREINIT; }
  public void offer(IMixinInternal internal) { if (internal instanceof IMixinTransformerFactory f) factory = f; }

  public void init() {}

  public void beginPhase() {}

  public void checkEnv(Object bootSource) {}

  public ReEntranceLock getReEntranceLock() { return new ReEntranceLock(1); }
  public IClassProvider getClassProvider() { return this; }
  public IClassBytecodeProvider getBytecodeProvider() { return this; }
  public ITransformerProvider getTransformerProvider() { return null; }
  public IClassTracker getClassTracker() { return null; }
  public IMixinAuditTrail getAuditTrail() { return null; }
  public Collection<String> getPlatformAgents() { return List.of(); }
  public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
  public Collection<IContainerHandle> getMixinContainers() { return List.of(); }
  public InputStream getResourceAsStream(String name) { return ClassLoader.getSystemResourceAsStream(name); }
  /**
   * Always reports the client side, where Fabric Loader reports the side it is running on.
   */
  public String getSideName() { return "CLIENT"; }
  public CompatibilityLevel getMinCompatibilityLevel() { return null; }
  public CompatibilityLevel getMaxCompatibilityLevel() { return null; }

  public ILogger getLogger(String name) {
    return new LoggerAdapterConsole(name) {
      // Drops INFO messages, which Fabric Loader forwards to its log.
      public void log(Level level, String message, Object... params) {
        if (level != Level.INFO) super.log(level, message, params);
      }

      public void log(Level level, String message, Throwable t) {
        if (level != Level.INFO) super.log(level, message, t);
      }
    };
  }

  public URL[] getClassPath() { return null; }
  public Class<?> findClass(String name) throws ClassNotFoundException { return findClass(name, true); }

  public Class<?> findClass(String name, boolean initialize) throws ClassNotFoundException {
    return Class.forName(name, initialize, ClassLoader.getSystemClassLoader());
  }

  public Class<?> findAgentClass(String name, boolean initialize) throws ClassNotFoundException {
    return findClass(name, initialize);
  }

  public ClassNode getClassNode(String name) throws ClassNotFoundException { return getClassNode(name, true, 0); }

  public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException {
    return getClassNode(name, runTransformers, 0);
  }

  /**
   * Ignores runTransformers and reads the unmodified class file from the system class path; Fabric
   * Loader can return transformed bytes.
   */
  public ClassNode getClassNode(String name, boolean runTransformers, int flags) throws ClassNotFoundException {
    ClassNode node = new ClassNode();
    try {
      new ClassReader(name).accept(node, flags);
    } catch (IOException e) { throw new ClassNotFoundException(name); }
    return node;
  }

  public IPropertyKey resolveKey(String name) { return new Key(name); }
  public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
  public void setProperty(IPropertyKey key, Object value) { PROPERTIES.put(key, value); }

  @SuppressWarnings("unchecked")
  public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) PROPERTIES.getOrDefault(key, defaultValue); }

  public String getPropertyString(IPropertyKey key, String defaultValue) {
    return Objects.toString(PROPERTIES.get(key), defaultValue);
  }

  private record Key(String name) implements IPropertyKey {}
}
