// Stand-in for FML: loads the mods on the classpath the way FML does and starts the game's server side.
package net.neoforged.fml;

import java.io.*;
import java.lang.annotation.Annotation;
import java.lang.reflect.*;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;

import mezz.jei.api.*;
import mezz.jei.library.load.PluginLoader;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.*;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.crafting.*;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.*;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.*;
import net.neoforged.neoforge.event.server.ServerStartingEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class ModLoader {
	private static final List<String> GAME_PACKAGES = List.of("net.minecraft.", "com.mojang.", "mezz.jei.", "net.neoforged.");
	private static ModLoader instance;
	private final Dist dist;
	private final IEventBus modBus = BusBuilder.builder().classChecker(type -> {
		if (!IModBusEvent.class.isAssignableFrom(type)) throw new IllegalArgumentException(type + " is not a mod bus event");
	}).build();
	private final List<ModContainer> containers = new ArrayList<>();
	private final List<Class<?>> modClasses = new ArrayList<>();
	private final Map<Class<?>, Event> postedEvents = new HashMap<>();
	private MinecraftServer server;
	private PluginLoader jei;

	private ModLoader(Dist dist) { this.dist = dist; }

	public static synchronized ModLoader load(Dist dist) {
		if (instance == null) {
			instance = new ModLoader(dist);
			instance.run();
		} else if (instance.dist != dist) { throw new IllegalStateException("Already loaded for " + instance.dist); }
		return instance;
	}

	private void run() {
		Bootstrap.bootStrap();
		URL modsToml = ModLoader.class.getClassLoader().getResource("META-INF/neoforge.mods.toml");
		if (modsToml == null) throw new IllegalStateException("No META-INF/neoforge.mods.toml on the classpath");
		scanClasses(modsToml);
		for (String modId : readModIds(modsToml)) {
			ModContainer container = new ModContainer(modId);
			containers.add(container);
			for (Class<?> type : annotatedClasses(Mod.class)) {
				Mod mod = type.getAnnotation(Mod.class);
				if (mod.value().equals(modId) && Arrays.asList(mod.dist()).contains(dist)) construct(type, container);
			}
			for (Class<?> type : annotatedClasses(EventBusSubscriber.class)) {
				EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
				if (subscriber.modid().equals(modId) && Arrays.asList(subscriber.value()).contains(dist)) registerSubscriber(type);
			}
		}
		for (Registry<?> registry : BuiltInRegistries.all()) post(new RegisterEvent(registry));
		post(new FMLCommonSetupEvent());
		post(new RegisterCapabilitiesEvent());
		BuiltInRegistries.CREATIVE_MODE_TAB.keySet().forEach(id -> post(new BuildCreativeModeTabContentsEvent(
				BuiltInRegistries.CREATIVE_MODE_TAB.getValue(id), ResourceKey.create(net.minecraft.core.registries.Registries.CREATIVE_MODE_TAB, id))));
		if (dist.isClient()) {
			post(new FMLClientSetupEvent());
			post(new RegisterMenuScreensEvent());
			post(new EntityRenderersEvent.RegisterRenderers());
		}
		// Only SERVER specs are loaded, and during mod loading; NeoForge also loads COMMON, CLIENT
		// and STARTUP configs, and loads SERVER ones when a server starts.
		for (ModContainer container : containers) {
			container.getConfigs().stream().filter(c -> c.getType() == ModConfig.Type.SERVER).forEach(c -> c.getSpec().load());
		}
	}

	private void post(Event event) {
		modBus.post(event);
		postedEvents.put(event.getClass(), event);
	}

	public <T extends Event> T getPostedEvent(Class<T> type) { return type.cast(postedEvents.get(type)); }

	private static List<String> readModIds(URL modsToml) {
		try (Reader reader = new InputStreamReader(modsToml.openStream(), StandardCharsets.UTF_8)) {
			Config config = new TomlParser().parse(reader);
			List<Config> mods = config.get("mods");
			return mods.stream().map(m -> m.<String>get("modId")).toList();
		} catch (Exception e) { throw new IllegalStateException("Cannot read " + modsToml, e); }
	}

	private void scanClasses(URL modsToml) {
		try {
			Path root = Paths.get(modsToml.toURI()).getParent().getParent();
			try (Stream<Path> files = Files.walk(root)) {
				for (Path file : (Iterable<Path>) files::iterator) {
					String name = root.relativize(file).toString().replace('\\', '/');
					// Class files with $ in the name are skipped, so a nested @Mod or
					// @EventBusSubscriber class is never found; FML scans nested classes too.
					if (!name.endsWith(".class") || name.contains("$")) continue;
					String className = name.substring(0, name.length() - ".class".length()).replace('/', '.');
					if (GAME_PACKAGES.stream().anyMatch(className::startsWith)) continue;
					modClasses.add(Class.forName(className, false, ModLoader.class.getClassLoader()));
				}
			}
		} catch (Exception e) { throw new IllegalStateException("Cannot scan mod classes", e); }
	}

	public List<Class<?>> annotatedClasses(Class<? extends Annotation> annotation) {
		return modClasses.stream().filter(c -> c.isAnnotationPresent(annotation)).toList();
	}

	private void construct(Class<?> type, ModContainer container) {
		try {
			Constructor<?> constructor = type.getDeclaredConstructors()[0];
			Object[] args = Arrays.stream(constructor.getParameterTypes()).map(p -> {
				if (p == IEventBus.class) return modBus;
				if (p == ModContainer.class) return container;
				if (p == Dist.class) return dist;
				throw new IllegalArgumentException("Mod constructor of " + type + " asks for " + p);
			}).toArray();
			constructor.setAccessible(true);
			constructor.newInstance(args);
		} catch (ReflectiveOperationException e) { throw new IllegalStateException("Failed to construct mod class " + type, e); }
	}

	@SuppressWarnings("unchecked")
	private void registerSubscriber(Class<?> type) {
		for (Method method : type.getDeclaredMethods()) {
			SubscribeEvent subscribe = method.getAnnotation(SubscribeEvent.class);
			if (subscribe == null) continue;
			if (!Modifier.isStatic(method.getModifiers()) || method.getParameterCount() != 1 || !Event.class.isAssignableFrom(method.getParameterTypes()[0])) {
				throw new IllegalArgumentException("Bad @SubscribeEvent method " + method);
			}
			Class<Event> eventType = (Class<Event>) method.getParameterTypes()[0];
			IEventBus bus = IModBusEvent.class.isAssignableFrom(eventType) ? modBus : NeoForge.EVENT_BUS;
			method.setAccessible(true);
			bus.addListener(subscribe.priority(), subscribe.receiveCanceled(), eventType, event -> {
				try {
					method.invoke(null, event);
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException("Listener " + method + " failed", e.getCause() == null ? e : e.getCause());
				}
			});
		}
	}

	public IEventBus getModEventBus() { return modBus; }


	public List<String> modIds() { return containers.stream().map(ModContainer::getModId).toList(); }

	public List<ModContainer> getContainers() { return containers; }

	public synchronized MinecraftServer startServer() {
		if (server != null) return server;
		server = new MinecraftServer();
		NeoForge.EVENT_BUS.post(new ServerStartingEvent(server));
		if (dist.isClient()) {
			OnDatapackSyncEvent sync = NeoForge.EVENT_BUS.post(new OnDatapackSyncEvent(null));
			List<RecipeHolder<?>> sent = server.getRecipeManager().recipeMap().values().stream()
					.filter(h -> sync.getRecipeTypesToSend().contains(h.value().getType())).toList();
			NeoForge.EVENT_BUS.post(new RecipesReceivedEvent(sync.getRecipeTypesToSend(), RecipeMap.create(sent)));
			List<IModPlugin> plugins = new ArrayList<>();
			for (Class<?> type : annotatedClasses(JeiPlugin.class)) {
				try {
					plugins.add((IModPlugin) type.getDeclaredConstructor().newInstance());
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException("Cannot create JEI plug-in " + type, e);
				}
			}
			jei = PluginLoader.run(plugins);
		}
		return server;
	}

	public PluginLoader getJei() { return jei; }
}
