// Stand-in for Fabric Loader's client launcher: starts the mod, then the game's main class.
package net.fabricmc.loader.impl.launch.knot;

public final class KnotClient {
	private KnotClient() {
	}

	public static void main(String[] args) throws Exception {
		ClassLoader loader = Knot.init();
		Thread.currentThread().setContextClassLoader(loader);
		Class.forName("net.minecraft.client.main.Main", true, loader).getMethod("main", String[].class).invoke(null, (Object) args);
	}
}
