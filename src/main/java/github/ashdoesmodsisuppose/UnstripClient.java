package github.ashdoesmodsisuppose;

import net.fabricmc.api.ClientModInitializer;

/**
 * Client-only entrypoint; it registers nothing, so all behaviour comes from the mixin.
 */
public class UnstripClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		// This entrypoint is suitable for setting up client-specific logic, such as rendering.
	}
}
