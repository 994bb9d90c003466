/*
 * Mod entrypoint whose startup callback only writes a greeting through the shared logger, which is
 * named after the mod id.
 */
package github.ashdoesmodsisuppose;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Unstrip implements ModInitializer {


	public static final String MOD_ID = "unstrip";

	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {

		LOGGER.info("Hello Fabric world!");

	}

}
