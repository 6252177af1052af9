// Stand-in for Minecraft: finds resource files under a root folder of every classpath entry (folders and jars).
package net.minecraft.server.packs;

import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.jar.JarFile;
import java.util.stream.Stream;

public final class PackResources {
	private PackResources() {
	}

	/**
	 * Scans one root folder on the classpath and returns relative paths, giving a later duplicate
	 * a "#n" suffix. Vanilla PackResources is an interface that reads one pack by pack type and
	 * namespace.
	 */
	public static TreeMap<String, URL> listResources(String root, String suffix) {
		TreeMap<String, URL> found = new TreeMap<>();
		try {
			Enumeration<URL> roots = PackResources.class.getClassLoader().getResources(root);
			while (roots.hasMoreElements()) {
				URL url = roots.nextElement();
				if (url.getProtocol().equals("file")) {
					Path base = Paths.get(url.toURI());
					try (Stream<Path> files = Files.walk(base)) {
						for (Path file : (Iterable<Path>) files::iterator) {
							String rel = base.relativize(file).toString().replace('\\', '/');
							if (Files.isRegularFile(file) && rel.endsWith(suffix)) put(found, rel, file.toUri().toURL());
						}
					}
				} else if (url.getProtocol().equals("jar")) {
					JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
					String prefix = root + "/";
					jar.stream().filter(e -> !e.isDirectory() && e.getName().startsWith(prefix) && e.getName().endsWith(suffix))
							.forEach(e -> {
								try {
									put(found, e.getName().substring(prefix.length()), new URL("jar:" + url.getPath().split("!")[0] + "!/" + e.getName()));
								} catch (IOException ex) { throw new UncheckedIOException(ex); }
							});
				}
			}
		} catch (Exception e) { throw new IllegalStateException("Cannot list resources under " + root, e); }
		return found;
	}

	private static void put(TreeMap<String, URL> found, String path, URL url) {
		String key = path;
		for (int n = 1; found.containsKey(key); n++) key = path + "#" + n;
		found.put(key, url);
	}
}
