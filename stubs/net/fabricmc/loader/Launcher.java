// Stand-in for Fabric Loader's launcher, hosting the real Mixin library.
package net.fabricmc.loader;

import java.io.*;
import java.util.*;

import com.google.gson.*;

import net.fabricmc.api.*;
import net.fabricmc.fabric.api.datagen.v1.*;

import org.objectweb.asm.*;
import org.objectweb.asm.tree.*;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.MixinEnvironment.Phase;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class Launcher extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {
	private record Key(String name) implements IPropertyKey {}

	private static final Map<IPropertyKey, Object> properties = new HashMap<>();
	private static IMixinTransformer transformer;
	private static final ClassLoader CLASS_PATH = Launcher.class.getClassLoader();

	public static final ClassLoader LOADER = new ClassLoader(ClassLoader.getPlatformClassLoader()) {
		@Override
		protected Class<?> findClass(String name) throws ClassNotFoundException {
			// Only net.minecraft. and github. classes are defined here and passed through the
			// Mixin transformer; any other name comes straight from the class path.
			if (!name.startsWith("net.minecraft.") && !name.startsWith("github.")) {
				return CLASS_PATH.loadClass(name);
			}
			try {
				byte[] bytes = transformer.transformClassBytes(name, name, read(name.replace('.', '/') + ".class"));
				return defineClass(name, bytes, 0, bytes.length);
			} catch (IOException e) {
				throw new ClassNotFoundException(name, e);
			}
		}
	};

	public static void main(String[] args) throws Exception {
		JsonObject mod = new Gson().fromJson(new String(read("fabric.mod.json")), JsonObject.class);
		MixinBootstrap.init();
		for (JsonElement config : mod.getAsJsonArray("mixins")) {
			Mixins.addConfiguration(config.getAsString());
		}
		var gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", Phase.class);
		gotoPhase.setAccessible(true);
		gotoPhase.invoke(null, Phase.INIT);
		gotoPhase.invoke(null, Phase.DEFAULT);
		transformer = ((Launcher) MixinService.getService()).getInternal(IMixinTransformerFactory.class).createTransformer();
		// All three entrypoint kinds run in one launch, in this fixed order, each instance built
		// through LOADER so its class goes through the transformer.
		for (String key : List.of("main", "client", "fabric-datagen")) {
			for (JsonElement name : mod.getAsJsonObject("entrypoints").getAsJsonArray(key)) {
				Object entrypoint = LOADER.loadClass(name.getAsString()).getConstructor().newInstance();
				switch (key) {
					case "main" -> ((ModInitializer) entrypoint).onInitialize();
					case "client" -> ((ClientModInitializer) entrypoint).onInitializeClient();
					default -> ((DataGeneratorEntrypoint) entrypoint).onInitializeDataGenerator(new FabricDataGenerator());
				}
				System.out.println("Called " + key + " entrypoint " + name.getAsString());
			}
		}
		LOADER.loadClass("net.minecraft.client.main.Main").getMethod("main", String[].class).invoke(null, (Object) args);
	}

	static byte[] read(String resource) throws IOException {
		try (InputStream in = CLASS_PATH.getResourceAsStream(resource)) {
			return in.readAllBytes();
		}
	}

	public String getName() { return "Launcher"; }
	public boolean isValid() { return true; }

	public IClassProvider getClassProvider() { return null; }
	public IClassBytecodeProvider getBytecodeProvider() { return this; }
	public ITransformerProvider getTransformerProvider() { return null; }
	public IClassTracker getClassTracker() { return null; }
	public IMixinAuditTrail getAuditTrail() { return null; }
	public Collection<String> getPlatformAgents() { return List.of(); }
	public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
	public InputStream getResourceAsStream(String name) { return CLASS_PATH.getResourceAsStream(name); }
	public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true, 0); }
	public ClassNode getClassNode(String name, boolean runTransformers) throws IOException { return getClassNode(name, runTransformers, 0); }

	/**
	 * runTransformers is ignored here: the class is always parsed untransformed from the class
	 * path.
	 */
	public ClassNode getClassNode(String name, boolean runTransformers, int readerFlags) throws IOException {
		ClassNode node = new ClassNode();
		new ClassReader(read(name.replace('.', '/') + ".class")).accept(node, readerFlags);
		return node;
	}

	public IPropertyKey resolveKey(String name) { return new Key(name); }
	public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
	public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }
	@SuppressWarnings("unchecked")
	public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) properties.getOrDefault(key, defaultValue); }
	public String getPropertyString(IPropertyKey key, String defaultValue) { return Objects.toString(properties.get(key), defaultValue); }
}
